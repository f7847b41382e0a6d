/*
 * Binds the share screen's text and image views into GoodShareActivity fields and sends clicks on
 * share_img to onViewClicked. The constructor looks up each required view under the given root and
 * casts it to its field type. unbind clears those fields and the one stored click view, and it may
 * be called only once.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltebex.souzanweb.R;

public class GoodShareActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as already cleared.
   */
  private GoodShareActivity target;

  /**
   * Holds the one clickable view so unbind can detach its listener.
   */
  private View shareImgView;

  @UiThread
  public GoodShareActivity_ViewBinding(GoodShareActivity target) {
    // With no root given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodShareActivity_ViewBinding(final GoodShareActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another class, using the
    // quoted field name in the message.
    target.tv_top_price = Utils.findRequiredViewAsType(source, R.id.tv_top_price, "field 'tv_top_price'", TextView.class);
    target.acty_goodshare_title = Utils.findRequiredViewAsType(source, R.id.acty_goodshare_title, "field 'acty_goodshare_title'", TextView.class);
    target.acty_goodshare_oldprice = Utils.findRequiredViewAsType(source, R.id.acty_goodshare_oldprice, "field 'acty_goodshare_oldprice'", TextView.class);
    target.acty_goodshare_price = Utils.findRequiredViewAsType(source, R.id.acty_goodshare_price, "field 'acty_goodshare_price'", TextView.class);
    target.acty_goodshare_hint = Utils.findRequiredViewAsType(source, R.id.acty_goodshare_hint, "field 'acty_goodshare_hint'", TextView.class);
    target.acty_goodshare_copy = Utils.findRequiredViewAsType(source, R.id.acty_goodshare_copy, "field 'acty_goodshare_copy'", TextView.class);
    target.acty_goodshare_AllCopy = Utils.findRequiredViewAsType(source, R.id.acty_goodshare_AllCopy, "field 'acty_goodshare_AllCopy'", TextView.class);
    // Found first as a plain View so the same object can be cast into the field and also receive
    // the listener.
    view = Utils.findRequiredView(source, R.id.share_img, "field 'share_img' and method 'onViewClicked'");
    // share_img is bound as a TextView, so the layout must declare it with that type or the cast
    // throws.
    target.share_img = Utils.castView(view, R.id.share_img, "field 'share_img'", TextView.class);
    shareImgView = view;
    // The debouncing listener ignores repeat taps that come while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five image views and the views after them are bound only as fields, with no click
    // handling.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price_after_roll = Utils.findRequiredViewAsType(source, R.id.price_after_roll, "field 'price_after_roll'", TextView.class);
    target.original_price = Utils.findRequiredViewAsType(source, R.id.original_price, "field 'original_price'", TextView.class);
    // code is an ImageView, which the activity fills with whatever image it chooses.
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodShareActivity target = this.target;
    // A second unbind throws rather than running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_top_price = null;
    target.acty_goodshare_title = null;
    target.acty_goodshare_oldprice = null;
    target.acty_goodshare_price = null;
    target.acty_goodshare_hint = null;
    target.acty_goodshare_copy = null;
    target.acty_goodshare_AllCopy = null;
    target.share_img = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.title = null;
    target.price_after_roll = null;
    target.original_price = null;
    target.code = null;

    // Detaching the listener drops its captured reference to the activity before the stored view
    // is cleared.
    shareImgView.setOnClickListener(null);
    shareImgView = null;
  }
}

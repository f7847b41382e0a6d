/*
 * Connects StoreDetailsActivity to its layout with ButterKnife. The constructor finds each view by
 * id, casts it into the activity's fields and sends clicks on title_right and iv_call_phone to the
 * one onViewClicked method, which tells them apart by id. unbind clears the fields, detaches both
 * listeners and may run only once per binding.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.view.CustomWebView;

public class StoreDetailsActivity_ViewBinding implements Unbinder {
  private StoreDetailsActivity target;

  /**
   * Holds the title_right view so unbind can remove its listener after the activity field has been
   * cleared.
   */
  private View titleRightView;

  /**
   * Holds the iv_call_phone view for the same reason as the field above.
   */
  private View ivCallPhoneView;

  @UiThread
  public StoreDetailsActivity_ViewBinding(StoreDetailsActivity target) {
    // Looks up views under the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreDetailsActivity_ViewBinding(
          final StoreDetailsActivity target, View source) {
    this.target = target;

    View view;
    // One lookup gives both the titleRight field and the collect-toggle click listener; a missing
    // id throws with this description in the message.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", RelativeLayout.class);
    titleRightView = view;
    // Debouncing drops a second tap that arrives while the first is still being handled, so one
    // quick double tap sends a single collect or uncollect request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xbXbanner = Utils.findRequiredViewAsType(source, R.id.xb_xbanner, "field 'xbXbanner'", XBanner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPerCapita = Utils.findRequiredViewAsType(source, R.id.tv_per_capita, "field 'tvPerCapita'", TextView.class);
    target.tvPopularity = Utils.findRequiredViewAsType(source, R.id.tv_popularity, "field 'tvPopularity'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The phone icon is bound the same way and calls the same onViewClicked, where the
    // iv_call_phone case does the dialing.
    view = Utils.findRequiredView(source, R.id.iv_call_phone, "field 'ivCallPhone' and method 'onViewClicked'");
    target.ivCallPhone = Utils.castView(view, R.id.iv_call_phone, "field 'ivCallPhone'", ImageView.class);
    ivCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_img_collect = Utils.findRequiredViewAsType(source, R.id.iv_img_collect, "field 'iv_img_collect'", ImageView.class);
    target.cusWebview = Utils.findRequiredViewAsType(source, R.id.cus_webview, "field 'cusWebview'", CustomWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDetailsActivity target = this.target;
    // Because target is set to null just below, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRight = null;
    target.xbXbanner = null;
    target.tvTitle = null;
    target.tvPerCapita = null;
    target.tvPopularity = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.ivCallPhone = null;
    target.iv_img_collect = null;
    target.cusWebview = null;

    // Both held views have their listeners removed so neither can call into the released activity.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    ivCallPhoneView.setOnClickListener(null);
    ivCallPhoneView = null;
  }
}

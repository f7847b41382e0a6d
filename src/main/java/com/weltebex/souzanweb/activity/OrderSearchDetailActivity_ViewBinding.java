/*
 * Binds OrderSearchDetailActivity's three view fields and routes clicks on the title's right image
 * and on the search image to its onViewClicked. The two clickable views are also kept in this
 * object's own fields. That lets unbind remove their listeners after the activity's fields are
 * nulled.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltebex.souzanweb.R;

public class OrderSearchDetailActivity_ViewBinding implements Unbinder {
  private OrderSearchDetailActivity target;

  /**
   * Kept only so unbind can detach the listener. unbind assumes this field is non-null, which
   * holds once the constructor has finished.
   */
  private View titleRightImageView;

  private View tosearchView;

  @UiThread
  public OrderSearchDetailActivity_ViewBinding(OrderSearchDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSearchDetailActivity_ViewBinding(final OrderSearchDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_right_image, "field 'title_right_image' and method 'onViewClicked'");
    target.title_right_image = Utils.castView(view, R.id.title_right_image, "field 'title_right_image'", ImageView.class);
    titleRightImageView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap does not
    // start the detail screen twice. Both listeners forward the clicked view, so onViewClicked can
    // tell the two apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acty_ordersear_edit = Utils.findRequiredViewAsType(source, R.id.acty_ordersear_edit, "field 'acty_ordersear_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.acty_ordersear_tosearch, "field 'acty_ordersear_tosearch' and method 'onViewClicked'");
    target.acty_ordersear_tosearch = Utils.castView(view, R.id.acty_ordersear_tosearch, "field 'acty_ordersear_tosearch'", ImageView.class);
    tosearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSearchDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_right_image = null;
    target.acty_ordersear_edit = null;
    target.acty_ordersear_tosearch = null;

    // Detaching the listeners drops their reference to the target, which would otherwise outlive
    // the binding through the views.
    titleRightImageView.setOnClickListener(null);
    titleRightImageView = null;
    tosearchView.setOnClickListener(null);
    tosearchView = null;
  }
}

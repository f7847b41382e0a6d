/*
 * Connects OrderDetailActivity's view fields to the views in its layout, and clears them again.
 * The constructor looks up each id under a source view, checks the view's type and assigns the
 * matching field. unbind nulls the same fields and the target reference. Binding must happen after
 * the layout is set, since the lookups need the views to exist, and unbind may run only once per
 * binding.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.souzanweb.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // When only the activity is given, the search root is the window's decor view, so every id in
    // the activity's content can be reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing under source or the view is not of the
    // given class. The description string names the field in that error. So a layout change that
    // drops or retypes one of these views fails at bind time rather than later.
    target.acty_orderdetail_state = Utils.findRequiredViewAsType(source, R.id.acty_orderdetail_state, "field 'acty_orderdetail_state'", TextView.class);
    target.address_name = Utils.findRequiredViewAsType(source, R.id.acty_orderdetail_address_name, "field 'address_name'", TextView.class);
    target.address_phone = Utils.findRequiredViewAsType(source, R.id.acty_orderdetail_address_phone, "field 'address_phone'", TextView.class);
    target.address_str = Utils.findRequiredViewAsType(source, R.id.acty_orderdetail_address_str, "field 'address_str'", TextView.class);
    target.good_image = Utils.findRequiredViewAsType(source, R.id.acty_orderdetail_good_image, "field 'good_image'", ImageView.class);
    target.good_title = Utils.findRequiredViewAsType(source, R.id.acty_orderdetail_good_title, "field 'good_title'", TextView.class);
    target.good_orderid = Utils.findRequiredViewAsType(source, R.id.acty_orderdetail_good_orderid, "field 'good_orderid'", TextView.class);
    target.good_price = Utils.findRequiredViewAsType(source, R.id.acty_orderdetail_good_price, "field 'good_price'", TextView.class);
    target.good_oldPrice = Utils.findRequiredViewAsType(source, R.id.acty_orderdetail_good_oldPrice, "field 'good_oldPrice'", TextView.class);
    target.good_num = Utils.findRequiredViewAsType(source, R.id.acty_orderdetail_good_num, "field 'good_num'", TextView.class);
    target.orderid = Utils.findRequiredViewAsType(source, R.id.acty_orderdetail_orderid, "field 'orderid'", TextView.class);
    target.ordertime = Utils.findRequiredViewAsType(source, R.id.acty_orderdetail_ordertime, "field 'ordertime'", TextView.class);
    target.paytype = Utils.findRequiredViewAsType(source, R.id.acty_orderdetail_paytype, "field 'paytype'", TextView.class);
    target.paytime = Utils.findRequiredViewAsType(source, R.id.acty_orderdetail_paytime, "field 'paytime'", TextView.class);
    target.goodpriceTotal = Utils.findRequiredViewAsType(source, R.id.acty_orderdetail_goodpriceTotal, "field 'goodpriceTotal'", TextView.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.acty_orderdetail_coupon, "field 'coupon'", TextView.class);
    target.goodpriceTotal_sf = Utils.findRequiredViewAsType(source, R.id.acty_orderdetail_goodprice_sf, "field 'goodpriceTotal_sf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A null target marks an instance that is already unbound, so a second call to unbind throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's hold on its views. Code that touches these fields
    // after unbind sees null.
    target.acty_orderdetail_state = null;
    target.address_name = null;
    target.address_phone = null;
    target.address_str = null;
    target.good_image = null;
    target.good_title = null;
    target.good_orderid = null;
    target.good_price = null;
    target.good_oldPrice = null;
    target.good_num = null;
    target.orderid = null;
    target.ordertime = null;
    target.paytype = null;
    target.paytime = null;
    target.goodpriceTotal = null;
    target.coupon = null;
    target.goodpriceTotal_sf = null;
  }
}

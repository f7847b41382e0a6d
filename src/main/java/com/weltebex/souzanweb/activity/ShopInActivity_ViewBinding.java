/*
 * Binds ShopInActivity's form views by id and routes taps on the category, submit and add-image
 * views to the shared onViewClicked(View), which tells them apart by id. Each of those three views
 * is kept in its own field so unbind can detach its listener. unbind nulls the activity's view
 * fields, clears the listeners and refuses to run twice.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltebex.souzanweb.R;
import com.zcx.helper.view.AppUsername;

public class ShopInActivity_ViewBinding implements Unbinder {
  private ShopInActivity target;

  /**
   * Held only so unbind can remove the category view's click listener.
   */
  private View categoryClickView;
  private View submitClickView;
  private View addImgClickView;

  @UiThread
  public ShopInActivity_ViewBinding(ShopInActivity target) {
    // With no root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInActivity_ViewBinding(final ShopInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.etStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'etStoreName'", EditText.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.auUserPhone = Utils.findRequiredViewAsType(source, R.id.au_user_phone, "field 'auUserPhone'", AppUsername.class);
    target.llLicenseName = Utils.findRequiredViewAsType(source, R.id.ll_license_name, "field 'llLicenseName'", EditText.class);
    // The category view is both a bound field and a click source, so it is found once, cast and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_business_category, "field 'tvBusinessCategory' and method 'onViewClicked'");
    target.tvBusinessCategory = Utils.castView(view, R.id.tv_business_category, "field 'tvBusinessCategory'", TextView.class);
    categoryClickView = view;
    // The debouncing listener drops taps that arrive too quickly one after another; it passes the
    // tapped view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBusinessLicenseRegistrationNumber = Utils.findRequiredViewAsType(source, R.id.et_business_license_registration_number, "field 'etBusinessLicenseRegistrationNumber'", EditText.class);
    // The business-time field is an EditText stored in a field named tvBusinessTime.
    target.tvBusinessTime = Utils.findRequiredViewAsType(source, R.id.et_business_time, "field 'tvBusinessTime'", EditText.class);
    // rlvImg is bound but has no listener, so nothing here stays attached to it.
    target.rlvImg = Utils.findRequiredViewAsType(source, R.id.rlv_img, "field 'rlvImg'", RecyclerView.class);
    // The submit view follows the same find, cast, keep and listen pattern as the category view.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add-image view is bound last, again with the find, cast, keep and listen pattern.
    view = Utils.findRequiredView(source, R.id.iv_add_img, "field 'iv_add_img' and method 'onViewClicked'");
    target.iv_add_img = Utils.castView(view, R.id.iv_add_img, "field 'iv_add_img'", ImageView.class);
    addImgClickView = view;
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
    ShopInActivity target = this.target;
    // A second unbind throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it no longer holds its views.
    target.etStoreName = null;
    target.etUserName = null;
    target.auUserPhone = null;
    target.llLicenseName = null;
    target.tvBusinessCategory = null;
    target.etBusinessLicenseRegistrationNumber = null;
    target.tvBusinessTime = null;
    target.rlvImg = null;
    target.tvSubmit = null;
    target.iv_add_img = null;

    // Each kept click view has its listener removed before the reference is dropped.
    categoryClickView.setOnClickListener(null);
    categoryClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    addImgClickView.setOnClickListener(null);
    addImgClickView = null;
  }
}

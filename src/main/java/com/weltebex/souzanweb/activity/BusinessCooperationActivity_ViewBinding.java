/*
 * Looks up the cooperation form's views under a root view and assigns them to the activity's
 * fields. Clicks on the purpose row and the submit button are routed to the activity's
 * onViewClicked. unbind nulls every field and detaches both listeners, and it can be called only
 * once.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltebex.souzanweb.R;
import com.zcx.helper.view.AppUsername;

public class BusinessCooperationActivity_ViewBinding implements Unbinder {
  private BusinessCooperationActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View llCooperativePurposeView;

  private View tvSubmitView;

  @UiThread
  public BusinessCooperationActivity_ViewBinding(BusinessCooperationActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessCooperationActivity_ViewBinding(final BusinessCooperationActivity target,
      View source) {
    this.target = target;

    View view;
    target.etBrandCompany = Utils.findRequiredViewAsType(source, R.id.et_brand_company, "field 'etBrandCompany'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etStation = Utils.findRequiredViewAsType(source, R.id.et_station, "field 'etStation'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppUsername.class);
    target.etIntentionThat = Utils.findRequiredViewAsType(source, R.id.et_intention_that, "field 'etIntentionThat'", EditText.class);
    // The view is fetched untyped and cast separately, so the same reference can carry the click
    // listener and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_cooperative_purpose, "field 'llCooperativePurpose' and method 'onViewClicked'");
    target.llCooperativePurpose = Utils.castView(view, R.id.ll_cooperative_purpose, "field 'llCooperativePurpose'", LinearLayout.class);
    llCooperativePurposeView = view;
    // The debouncing listener ignores a second click that arrives before the main thread has
    // handled the first, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_cooperative_purpose = Utils.findRequiredViewAsType(source, R.id.tv_cooperative_purpose, "field 'tv_cooperative_purpose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCooperationActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBrandCompany = null;
    target.etName = null;
    target.etStation = null;
    target.etPhone = null;
    target.etIntentionThat = null;
    target.llCooperativePurpose = null;
    target.tv_cooperative_purpose = null;
    target.tvSubmit = null;

    llCooperativePurposeView.setOnClickListener(null);
    llCooperativePurposeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}

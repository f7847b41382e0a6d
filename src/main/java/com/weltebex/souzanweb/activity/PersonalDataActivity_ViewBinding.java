/*
 * Wires eight views of the personal-data screen into fields of a PersonalDataActivity and routes a
 * click on any of them to that activity's single onViewClicked method, which tells them apart by
 * the clicked view. The constructor looks up each view by id under a root view, casts it into the
 * activity's field and installs a debouncing click listener, keeping its own reference to every
 * clicked view. unbind reverses this once: it clears the activity's fields, detaches every
 * listener and drops its own references, and it refuses a second call.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.weltebex.souzanweb.R;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private PersonalDataActivity target;

  /**
   * Views that carry click listeners are kept here as well as in the activity, so unbind can still
   * detach the listeners after it has nulled the activity's fields.
   */
  private View llImgView;
  private View qmuiImgView;
  private View llUserNameView;
  private View llMyLableView;
  private View llRegistrationTimeView;
  private View llAccountSecurityView;
  private View llMessageNotificationView;
  private View qmuiClearCacheView;

  /**
   * Binds against the activity's window decor view, so every id is searched for across the
   * activity's whole window.
   */
  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws an exception naming the field and method when an id is missing under
   * source, and castView throws when a view is not of the declared type, so a layout change fails
   * here at bind time instead of leaving a null field.
   */
  @UiThread
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    // One local is reused for each lookup and copied into the matching tracking field before its
    // listener is set.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_img, "field 'llImg' and method 'onViewClicked'");
    target.llImg = Utils.castView(view, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    llImgView = view;
    // Each listener passes the clicked view on to onViewClicked, and the debouncing wrapper drops
    // quick repeated taps so the action does not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qmui_img, "field 'qmuiImg' and method 'onViewClicked'");
    target.qmuiImg = Utils.castView(view, R.id.qmui_img, "field 'qmuiImg'", QMUIRadiusImageView.class);
    qmuiImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_name, "field 'llUserName' and method 'onViewClicked'");
    target.llUserName = Utils.castView(view, R.id.ll_user_name, "field 'llUserName'", LinearLayout.class);
    llUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_lable, "field 'llMyLable' and method 'onViewClicked'");
    target.llMyLable = Utils.castView(view, R.id.ll_my_lable, "field 'llMyLable'", LinearLayout.class);
    llMyLableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_registration_time, "field 'llRegistrationTime' and method 'onViewClicked'");
    target.llRegistrationTime = Utils.castView(view, R.id.ll_registration_time, "field 'llRegistrationTime'", LinearLayout.class);
    llRegistrationTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_security, "field 'llAccountSecurity' and method 'onViewClicked'");
    target.llAccountSecurity = Utils.castView(view, R.id.ll_account_security, "field 'llAccountSecurity'", LinearLayout.class);
    llAccountSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message_notification, "field 'llMessageNotification' and method 'onViewClicked'");
    target.llMessageNotification = Utils.castView(view, R.id.ll_message_notification, "field 'llMessageNotification'", LinearLayout.class);
    llMessageNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is cast to a rounded relative layout, not a LinearLayout, so the activity field
    // must have that type.
    view = Utils.findRequiredView(source, R.id.qmui_clear_cache, "field 'qmuiClearCache' and method 'onViewClicked'");
    target.qmuiClearCache = Utils.castView(view, R.id.qmui_clear_cache, "field 'qmuiClearCache'", QMUIRoundRelativeLayout.class);
    qmuiClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run only once: the first call takes target and nulls it, and a second call finds null and
   * throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields can be cleared before the listeners, because the listeners are reached
    // through this binding's own references, not through the activity.
    target.llImg = null;
    target.qmuiImg = null;
    target.llUserName = null;
    target.llMyLable = null;
    target.llRegistrationTime = null;
    target.llAccountSecurity = null;
    target.llMessageNotification = null;
    target.qmuiClearCache = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer hold a path to the activity.
    llImgView.setOnClickListener(null);
    llImgView = null;
    qmuiImgView.setOnClickListener(null);
    qmuiImgView = null;
    llUserNameView.setOnClickListener(null);
    llUserNameView = null;
    llMyLableView.setOnClickListener(null);
    llMyLableView = null;
    llRegistrationTimeView.setOnClickListener(null);
    llRegistrationTimeView = null;
    llAccountSecurityView.setOnClickListener(null);
    llAccountSecurityView = null;
    llMessageNotificationView.setOnClickListener(null);
    llMessageNotificationView = null;
    qmuiClearCacheView.setOnClickListener(null);
    qmuiClearCacheView = null;
  }
}

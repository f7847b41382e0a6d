/*
 * Connects the six fields of BindingPhoneActivity to views found by id under a given root, and
 * routes clicks on the code button and on the submit layout to onViewClicked. unbind reverses
 * this: it clears the fields, detaches both listeners and drops its own references. It can be
 * called only once.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.weltebex.souzanweb.R;
import com.zcx.helper.view.AppGetVerification;
import com.zcx.helper.view.AppPassword;
import com.zcx.helper.view.AppUsername;
import com.zcx.helper.view.AppVerification;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  private BindingPhoneActivity target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View getVerificationView;

  private View qmuiLoginView;

  @UiThread
  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    // The decor view is the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.auPhone = Utils.findRequiredViewAsType(source, R.id.au_phone, "field 'auPhone'", AppUsername.class);
    target.avVerification = Utils.findRequiredViewAsType(source, R.id.av_verification, "field 'avVerification'", AppVerification.class);
    // findRequiredView throws when the id is missing, and its message names both the field and the
    // click method that need the view.
    view = Utils.findRequiredView(source, R.id.get_verification, "field 'getVerification' and method 'onViewClicked'");
    target.getVerification = Utils.castView(view, R.id.get_verification, "field 'getVerification'", AppGetVerification.class);
    getVerificationView = view;
    // DebouncingOnClickListener ignores repeat taps that come in quick succession, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.apPassword = Utils.findRequiredViewAsType(source, R.id.ap_password, "field 'apPassword'", AppPassword.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.qmui_login, "field 'qmuiLogin' and method 'onViewClicked'");
    target.qmuiLogin = Utils.castView(view, R.id.qmui_login, "field 'qmuiLogin'", QMUIRoundLinearLayout.class);
    qmuiLoginView = view;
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
    BindingPhoneActivity target = this.target;
    // A second call throws, since target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.auPhone = null;
    target.avVerification = null;
    target.getVerification = null;
    target.apPassword = null;
    target.et_code = null;
    target.qmuiLogin = null;

    // Listeners are cleared before the references are dropped, so the views stop holding listeners
    // that point back to the activity.
    getVerificationView.setOnClickListener(null);
    getVerificationView = null;
    qmuiLoginView.setOnClickListener(null);
    qmuiLoginView = null;
  }
}

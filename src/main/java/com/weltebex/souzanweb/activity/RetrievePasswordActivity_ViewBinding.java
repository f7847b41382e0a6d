/*
 * Binds the password-recovery screen's six views into RetrievePasswordActivity's fields and routes
 * clicks on the code button, the submit view and the agreement text to its onViewClicked. Input
 * views are looked up and cast in one call; clickable views are also kept here so unbind can still
 * remove their listeners after the activity's fields are cleared. A second unbind throws
 * IllegalStateException.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;
import android.widget.TextView;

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

public class RetrievePasswordActivity_ViewBinding implements Unbinder {
  private RetrievePasswordActivity target;

  /**
   * One reference per clickable view, used only by unbind.
   */
  private View getVerificationView;
  private View qmuiLoginView;
  private View tvRegistrationProtocolView;

  /**
   * Searches ids under the window decor view, covering the whole activity layout.
   */
  @UiThread
  public RetrievePasswordActivity_ViewBinding(RetrievePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong view type makes the lookup throw, naming the field involved.
   */
  @UiThread
  public RetrievePasswordActivity_ViewBinding(final RetrievePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.auPhone = Utils.findRequiredViewAsType(source, R.id.au_phone, "field 'auPhone'", AppUsername.class);
    target.avVerification = Utils.findRequiredViewAsType(source, R.id.av_verification, "field 'avVerification'", AppVerification.class);
    view = Utils.findRequiredView(source, R.id.get_verification, "field 'getVerification' and method 'onViewClicked'");
    target.getVerification = Utils.castView(view, R.id.get_verification, "field 'getVerification'", AppGetVerification.class);
    getVerificationView = view;
    // Debounced so rapid repeated taps do not fire several code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.apPassword = Utils.findRequiredViewAsType(source, R.id.ap_password, "field 'apPassword'", AppPassword.class);
    view = Utils.findRequiredView(source, R.id.qmui_login, "field 'qmuiLogin' and method 'onViewClicked'");
    target.qmuiLogin = Utils.castView(view, R.id.qmui_login, "field 'qmuiLogin'", QMUIRoundLinearLayout.class);
    qmuiLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_registration_protocol, "field 'tvRegistrationProtocol' and method 'onViewClicked'");
    target.tvRegistrationProtocol = Utils.castView(view, R.id.tv_registration_protocol, "field 'tvRegistrationProtocol'", TextView.class);
    tvRegistrationProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the first call does any work; it clears target so a repeat can be detected and rejected.
   */
  @Override
  @CallSuper
  public void unbind() {
    RetrievePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.auPhone = null;
    target.avVerification = null;
    target.getVerification = null;
    target.apPassword = null;
    target.qmuiLogin = null;
    target.tvRegistrationProtocol = null;

    // Detaching the listeners releases their captured activity reference.
    getVerificationView.setOnClickListener(null);
    getVerificationView = null;
    qmuiLoginView.setOnClickListener(null);
    qmuiLoginView = null;
    tvRegistrationProtocolView.setOnClickListener(null);
    tvRegistrationProtocolView = null;
  }
}

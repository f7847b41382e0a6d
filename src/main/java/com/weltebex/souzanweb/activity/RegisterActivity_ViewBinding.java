/*
 * Binds the registration screen's seven views into RegisterActivity's fields and connects three of
 * them, the code button, the submit view and the agreement text, to the activity's onViewClicked.
 * Views that only hold input are looked up and cast in one step, while clickable ones are also
 * kept here so unbind can detach their listeners after the activity's fields are cleared. unbind
 * may run once; a second call throws.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;
import android.widget.EditText;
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Only the three clickable views are tracked; the input views need no cleanup beyond nulling the
   * activity's fields.
   */
  private View getVerificationView;
  private View qmuiLoginView;
  private View tvRegistrationProtocolView;

  /**
   * Uses the decor view, so ids are searched across the activity's whole window.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails fast with an exception naming the field if the id is absent or the view has
   * another type.
   */
  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.auPhone = Utils.findRequiredViewAsType(source, R.id.au_phone, "field 'auPhone'", AppUsername.class);
    target.avVerification = Utils.findRequiredViewAsType(source, R.id.av_verification, "field 'avVerification'", AppVerification.class);
    view = Utils.findRequiredView(source, R.id.get_verification, "field 'getVerification' and method 'onViewClicked'");
    target.getVerification = Utils.castView(view, R.id.get_verification, "field 'getVerification'", AppGetVerification.class);
    getVerificationView = view;
    // Clicks go through a debouncing listener so a quick double tap does not send two code
    // requests.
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
    // The invitation-code field is a plain EditText, read directly by the activity on submit.
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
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
   * Clearing target first makes a repeated call throw instead of nulling fields of an already
   * released activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.auPhone = null;
    target.avVerification = null;
    target.getVerification = null;
    target.apPassword = null;
    target.qmuiLogin = null;
    target.et_code = null;
    target.tvRegistrationProtocol = null;

    // Removing the listeners drops their captured reference to the activity.
    getVerificationView.setOnClickListener(null);
    getVerificationView = null;
    qmuiLoginView.setOnClickListener(null);
    qmuiLoginView = null;
    tvRegistrationProtocolView.setOnClickListener(null);
    tvRegistrationProtocolView = null;
  }
}

/*
 * Finds the six views that BindingSetActivity declares, assigns them to its fields, and sends
 * clicks on the code button and on the submit layout to onViewClicked. The views that get
 * listeners are also kept here, so unbind can detach those listeners after nulling the activity's
 * fields. A binder can be unbound only once.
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

public class BindingSetActivity_ViewBinding implements Unbinder {
  private BindingSetActivity target;

  private View getVerificationView;

  private View qmuiLoginView;

  @UiThread
  public BindingSetActivity_ViewBinding(BindingSetActivity target) {
    // The window's decor view is the search root, so the content view must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingSetActivity_ViewBinding(final BindingSetActivity target, View source) {
    this.target = target;

    View view;
    target.auPhone = Utils.findRequiredViewAsType(source, R.id.au_phone, "field 'auPhone'", AppUsername.class);
    target.avVerification = Utils.findRequiredViewAsType(source, R.id.av_verification, "field 'avVerification'", AppVerification.class);
    // The same view object is both cast into the field and given the listener. castView throws if
    // the view is not an AppGetVerification.
    view = Utils.findRequiredView(source, R.id.get_verification, "field 'getVerification' and method 'onViewClicked'");
    target.getVerification = Utils.castView(view, R.id.get_verification, "field 'getVerification'", AppGetVerification.class);
    getVerificationView = view;
    // Fast repeated taps are debounced, so a quick burst calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.apPassword = Utils.findRequiredViewAsType(source, R.id.ap_password, "field 'apPassword'", AppPassword.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // The submit layout is wired the same way as the code button above.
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
    BindingSetActivity target = this.target;
    // Calling unbind again throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.auPhone = null;
    target.avVerification = null;
    target.getVerification = null;
    target.apPassword = null;
    target.et_code = null;
    target.qmuiLogin = null;

    // Detaching the listeners stops the views from calling into an activity whose fields are now
    // null.
    getVerificationView.setOnClickListener(null);
    getVerificationView = null;
    qmuiLoginView.setOnClickListener(null);
    qmuiLoginView = null;
  }
}

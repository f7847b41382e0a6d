/*
 * Wires SettingActivity's nine clickable views and its WeChat status label into the activity's
 * fields. Every click is routed to onViewClicked. For each clickable id, the constructor looks up
 * the view, casts it into the field, keeps it in a private reference, and attaches a debouncing
 * listener. unbind reverses this once: it clears the activity's fields, then detaches and drops
 * each kept listener view, and throws if called again.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltebex.souzanweb.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is the marker for "already
   * cleared".
   */
  private SettingActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still reach each view to remove its
   * listener after those fields are nulled.
   */
  private View tabaoAuthorizationClick;
  private View alipayBindingClick;
  private View wxBindingClick;
  private View modifyPhoneNumberClick;
  private View changePasswordClick;
  private View loginOutClick;
  private View loginOu2tClick;
  private View yonghuxieyiClick;
  private View yinsizhengceClick;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent from the layout. The
    // text names both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.ll_tabao_authorization, "field 'llTabaoAuthorization' and method 'onViewClicked'");
    target.llTabaoAuthorization = Utils.castView(view, R.id.ll_tabao_authorization, "field 'llTabaoAuthorization'", LinearLayout.class);
    tabaoAuthorizationClick = view;
    // Drops a click that arrives while an earlier debounced click is still pending, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view on, so the switch on its id in onViewClicked picks the branch.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alipay_binding, "field 'llAlipayBinding' and method 'onViewClicked'");
    target.llAlipayBinding = Utils.castView(view, R.id.ll_alipay_binding, "field 'llAlipayBinding'", LinearLayout.class);
    alipayBindingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx_binding, "field 'll_wx_binding' and method 'onViewClicked'");
    target.ll_wx_binding = Utils.castView(view, R.id.ll_wx_binding, "field 'll_wx_binding'", LinearLayout.class);
    wxBindingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The status label has no click handler, so it gets only a typed lookup with no listener and
    // no kept reference.
    target.wx_bind_status = Utils.findRequiredViewAsType(source, R.id.wx_bind_status, "field 'wx_bind_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_modify_phone_number, "field 'llModifyPhoneNumber' and method 'onViewClicked'");
    target.llModifyPhoneNumber = Utils.castView(view, R.id.ll_modify_phone_number, "field 'llModifyPhoneNumber'", LinearLayout.class);
    modifyPhoneNumberClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_password, "field 'llChangePassword' and method 'onViewClicked'");
    target.llChangePassword = Utils.castView(view, R.id.ll_change_password, "field 'llChangePassword'", LinearLayout.class);
    changePasswordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tv_login_out' and method 'onViewClicked'");
    target.tv_login_out = Utils.castView(view, R.id.tv_login_out, "field 'tv_login_out'", TextView.class);
    loginOutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_ou2t, "field 'tv_login_ou2t' and method 'onViewClicked'");
    target.tv_login_ou2t = Utils.castView(view, R.id.tv_login_ou2t, "field 'tv_login_ou2t'", TextView.class);
    loginOu2tClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yonghuxieyi, "field 'll_yonghuxieyi' and method 'onViewClicked'");
    target.ll_yonghuxieyi = Utils.castView(view, R.id.ll_yonghuxieyi, "field 'll_yonghuxieyi'", LinearLayout.class);
    yonghuxieyiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinsizhengce, "field 'll_yinsizhengce' and method 'onViewClicked'");
    target.ll_yinsizhengce = Utils.castView(view, R.id.ll_yinsizhengce, "field 'll_yinsizhengce'", LinearLayout.class);
    yinsizhengceClick = view;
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTabaoAuthorization = null;
    target.llAlipayBinding = null;
    target.ll_wx_binding = null;
    target.wx_bind_status = null;
    target.llModifyPhoneNumber = null;
    target.llChangePassword = null;
    target.tv_login_out = null;
    target.tv_login_ou2t = null;
    target.ll_yonghuxieyi = null;
    target.ll_yinsizhengce = null;

    // Removing the listeners releases the anonymous instances that capture the activity. Each kept
    // view is then dropped.
    tabaoAuthorizationClick.setOnClickListener(null);
    tabaoAuthorizationClick = null;
    alipayBindingClick.setOnClickListener(null);
    alipayBindingClick = null;
    wxBindingClick.setOnClickListener(null);
    wxBindingClick = null;
    modifyPhoneNumberClick.setOnClickListener(null);
    modifyPhoneNumberClick = null;
    changePasswordClick.setOnClickListener(null);
    changePasswordClick = null;
    loginOutClick.setOnClickListener(null);
    loginOutClick = null;
    loginOu2tClick.setOnClickListener(null);
    loginOu2tClick = null;
    yonghuxieyiClick.setOnClickListener(null);
    yonghuxieyiClick = null;
    yinsizhengceClick.setOnClickListener(null);
    yinsizhengceClick = null;
  }
}

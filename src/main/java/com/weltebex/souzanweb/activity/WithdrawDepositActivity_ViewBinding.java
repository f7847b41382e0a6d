/*
 * ButterKnife view binding for WithdrawDepositActivity. The constructor looks up each view by id
 * in the given root, casts it into the activity's fields, and wires the three clickable views to
 * onViewClicked. unbind clears those fields and listeners. Binding must happen after the layout is
 * set, and unbind may run only once.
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

import com.weltebex.souzanweb.R;

public class WithdrawDepositActivity_ViewBinding implements Unbinder {
  private WithdrawDepositActivity target;

  /**
   * The clickable views are kept here as well, so unbind can detach their listeners after the
   * target's fields are cleared.
   */
  private View titleRightNameView;

  private View tvAllView;

  private View tvSubmitView;

  @UiThread
  public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawDepositActivity_ViewBinding(final WithdrawDepositActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    titleRightNameView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvToAudit = Utils.findRequiredViewAsType(source, R.id.tv_to_audit, "field 'tvToAudit'", TextView.class);
    target.tvToPlayWith = Utils.findRequiredViewAsType(source, R.id.tv_to_play_with, "field 'tvToPlayWith'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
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
    WithdrawDepositActivity target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRightName = null;
    target.tvBalance = null;
    target.tvToAudit = null;
    target.tvToPlayWith = null;
    target.etPrice = null;
    target.tvAll = null;
    target.tvSubmit = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous classes.
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}

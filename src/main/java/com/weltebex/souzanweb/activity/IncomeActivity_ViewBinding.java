/*
 * Connects IncomeActivity's ten annotated fields to views found by id under a root view. Clicks on
 * the two row layouts are sent to the activity's onViewClicked through debouncing listeners. The
 * constructor sets target, and unbind clears it. A non-null target therefore means the bindings
 * are live, and a second unbind is refused.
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

public class IncomeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. The null check in unbind relies on this.
   */
  private IncomeActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View incomeWithdrawRecordLlView;

  private View incomeRecordLlView;

  @UiThread
  public IncomeActivity_ViewBinding(IncomeActivity target) {
    // The one-argument form uses the activity's decor view as the search root. The activity's
    // layout must already be set, or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeActivity_ViewBinding(final IncomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is not
    // a TextView. The quoted field name goes into that error message.
    target.income_total_money = Utils.findRequiredViewAsType(source, R.id.income_total_money, "field 'income_total_money'", TextView.class);
    target.income_last_month_settlement = Utils.findRequiredViewAsType(source, R.id.income_last_month_settlement, "field 'income_last_month_settlement'", TextView.class);
    target.income_this_month_estimate = Utils.findRequiredViewAsType(source, R.id.income_this_month_estimate, "field 'income_this_month_estimate'", TextView.class);
    target.income_last_month_estimate = Utils.findRequiredViewAsType(source, R.id.income_last_month_estimate, "field 'income_last_month_estimate'", TextView.class);
    target.income_today_orders = Utils.findRequiredViewAsType(source, R.id.income_today_orders, "field 'income_today_orders'", TextView.class);
    target.income_today_estimate = Utils.findRequiredViewAsType(source, R.id.income_today_estimate, "field 'income_today_estimate'", TextView.class);
    target.income_yesterday_orders = Utils.findRequiredViewAsType(source, R.id.income_yesterday_orders, "field 'income_yesterday_orders'", TextView.class);
    target.income_yesterday_estimate = Utils.findRequiredViewAsType(source, R.id.income_yesterday_estimate, "field 'income_yesterday_estimate'", TextView.class);
    // The view is looked up as a plain View first, because it is both assigned to the field and
    // given a listener. The message names the method, so a missing id reports that the click
    // binding failed too.
    view = Utils.findRequiredView(source, R.id.income_withdraw_record_ll, "field 'income_withdraw_record_ll' and method 'onViewClicked'");
    target.income_withdraw_record_ll = Utils.castView(view, R.id.income_withdraw_record_ll, "field 'income_withdraw_record_ll'", LinearLayout.class);
    incomeWithdrawRecordLlView = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted back to the main
    // thread. A fast double tap therefore calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the withdrawal row. onViewClicked tells the two rows apart by id.
    view = Utils.findRequiredView(source, R.id.income_record_ll, "field 'income_record_ll' and method 'onViewClicked'");
    target.income_record_ll = Utils.castView(view, R.id.income_record_ll, "field 'income_record_ll'", LinearLayout.class);
    incomeRecordLlView = view;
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
    IncomeActivity target = this.target;
    // Calling unbind twice fails fast here instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later call hits the guard above.
    this.target = null;

    target.income_total_money = null;
    target.income_last_month_settlement = null;
    target.income_this_month_estimate = null;
    target.income_last_month_estimate = null;
    target.income_today_orders = null;
    target.income_today_estimate = null;
    target.income_yesterday_orders = null;
    target.income_yesterday_estimate = null;
    target.income_withdraw_record_ll = null;
    target.income_record_ll = null;

    // Removing the listeners drops the anonymous objects that capture target, so the views no
    // longer reach the activity through them.
    incomeWithdrawRecordLlView.setOnClickListener(null);
    incomeWithdrawRecordLlView = null;
    incomeRecordLlView.setOnClickListener(null);
    incomeRecordLlView = null;
  }
}

/*
 * Connects JuhuasuanActivity's bound fields and its click handler to views found under a source
 * view. For each of the four sort headers it looks up the required view, casts it to LinearLayout,
 * assigns it to the activity, keeps its own reference and sets a debouncing listener that forwards
 * to onViewClicked. The recycler and refresh layout are looked up with their types. unbind clears
 * all of this and works only once.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.view.CustomRecycleView;

public class JuhuasuanActivity_ViewBinding implements Unbinder {
  private JuhuasuanActivity target;

  /**
   * These four references are kept only so unbind can detach the click listeners.
   */
  private View llSynthesizeView;

  private View llCouponPriceView;

  private View llSalesVolumeView;

  private View llForecastEarningsView;

  @UiThread
  public JuhuasuanActivity_ViewBinding(JuhuasuanActivity target) {
    // Uses the window's decor view as the root under which the views are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JuhuasuanActivity_ViewBinding(final JuhuasuanActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method for the error ButterKnife raises when
    // the id is not found.
    view = Utils.findRequiredView(source, R.id.ll_synthesize, "field 'llSynthesize' and method 'onViewClicked'");
    target.llSynthesize = Utils.castView(view, R.id.ll_synthesize, "field 'llSynthesize'", LinearLayout.class);
    llSynthesizeView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that follows another too quickly, so
    // fast double taps do not toggle the sort twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon_price, "field 'llCouponPrice' and method 'onViewClicked'");
    target.llCouponPrice = Utils.castView(view, R.id.ll_coupon_price, "field 'llCouponPrice'", LinearLayout.class);
    llCouponPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sales_volume, "field 'llSalesVolume' and method 'onViewClicked'");
    target.llSalesVolume = Utils.castView(view, R.id.ll_sales_volume, "field 'llSalesVolume'", LinearLayout.class);
    llSalesVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forecast_earnings, "field 'llForecastEarnings' and method 'onViewClicked'");
    target.llForecastEarnings = Utils.castView(view, R.id.ll_forecast_earnings, "field 'llForecastEarnings'", LinearLayout.class);
    llForecastEarningsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The recycler and refresh layout get no listeners, so they are only looked up and cast.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JuhuasuanActivity target = this.target;
    // target is set to null just below, so a second unbind call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSynthesize = null;
    target.llCouponPrice = null;
    target.llSalesVolume = null;
    target.llForecastEarnings = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners stops the header views from holding callbacks that point at the
    // released activity.
    llSynthesizeView.setOnClickListener(null);
    llSynthesizeView = null;
    llCouponPriceView.setOnClickListener(null);
    llCouponPriceView = null;
    llSalesVolumeView.setOnClickListener(null);
    llSalesVolumeView = null;
    llForecastEarningsView.setOnClickListener(null);
    llForecastEarningsView = null;
  }
}

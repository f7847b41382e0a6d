/*
 * Connects ClassifyGoodListActivity to its layout. Each bound field is looked up by id under the
 * given root view, checked for type and assigned to the activity. The four sort columns also get
 * click listeners that forward to onViewClicked. Their views are kept here so that unbind() can
 * detach those listeners. unbind() clears the activity's fields and this object's own references,
 * and may be called only once.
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

public class ClassifyGoodListActivity_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, which is how a second call is detected.
   */
  private ClassifyGoodListActivity target;

  /**
   * Held only so that unbind() can remove the click listener from this view.
   */
  private View llSynthesizeView;
  private View llCouponPriceView;
  private View llSalesVolumeView;
  private View llForecastEarningsView;

  @UiThread
  public ClassifyGoodListActivity_ViewBinding(ClassifyGoodListActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyGoodListActivity_ViewBinding(final ClassifyGoodListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ll_synthesize, "field 'llSynthesize' and method 'onViewClicked'");
    target.llSynthesize = Utils.castView(view, R.id.ll_synthesize, "field 'llSynthesize'", LinearLayout.class);
    llSynthesizeView = view;
    // The debouncing listener drops rapid repeat taps, so one tap sends a single sort request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon_price, "field 'llCouponPrice' and method 'onViewClicked'");
    target.llCouponPrice = Utils.castView(view, R.id.ll_coupon_price, "field 'llCouponPrice'", LinearLayout.class);
    llCouponPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sales_volume, "field 'llSalesVolume' and method 'onViewClicked'");
    target.llSalesVolume = Utils.castView(view, R.id.ll_sales_volume, "field 'llSalesVolume'", LinearLayout.class);
    llSalesVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forecast_earnings, "field 'llForecastEarnings' and method 'onViewClicked'");
    target.llForecastEarnings = Utils.castView(view, R.id.ll_forecast_earnings, "field 'llForecastEarnings'", LinearLayout.class);
    llForecastEarningsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the refresh container have no click handler, so they are only looked up and
    // cast.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyGoodListActivity target = this.target;
    // Stops a second unbind from running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSynthesize = null;
    target.llCouponPrice = null;
    target.llSalesVolume = null;
    target.llForecastEarnings = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The anonymous listeners hold the activity, so removing them stops the retained views from
    // keeping it reachable.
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

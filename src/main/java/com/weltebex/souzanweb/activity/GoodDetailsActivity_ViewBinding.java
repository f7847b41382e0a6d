/*
 * Binds the product-detail screen's views into GoodDetailsActivity fields and routes every
 * clickable view to the same onViewClicked handler. The constructor looks up each required view
 * under the given root, casts it to its field type, and stores the clickable ones in the …View
 * fields. unbind must run at most once after construction: it nulls the activity's fields,
 * detaches each stored click listener and clears the stored references. Because all seven
 * listeners call one method, the activity has to tell the clicks apart itself, for example by the
 * view's id.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.stx.xhb.xbanner.XBanner;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.view.CustomWebView;

public class GoodDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null in unbind, which is how a second unbind is detected.
   */
  private GoodDetailsActivity target;

  /**
   * Each …View field keeps one clickable view so unbind can remove the listener that was set on
   * it; views bound only as fields are not kept here.
   */
  private View llAddCarView;

  private View menuBackView;

  private View llBuyView;

  private View llToHomeView;

  private View llStoreView;

  private View couponBtTvView;

  private View llShareView;

  @UiThread
  public GoodDetailsActivity_ViewBinding(GoodDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id must be found somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodDetailsActivity_ViewBinding(final GoodDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.xbXbanner = Utils.findRequiredViewAsType(source, R.id.xb_xbanner, "field 'xbXbanner'", XBanner.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
    target.tvDeduction = Utils.findRequiredViewAsType(source, R.id.tv_deduction, "field 'tvDeduction'", TextView.class);
    target.shopname = Utils.findRequiredViewAsType(source, R.id.good_detail_shopname, "field 'shopname'", TextView.class);
    target.ivStoreImg = Utils.findRequiredViewAsType(source, R.id.iv_store_img, "field 'ivStoreImg'", QMUIRadiusImageView.class);
    // The clickable views take two steps, a lookup and then a cast, because the same View object
    // is needed both for the typed field and for the listener.
    view = Utils.findRequiredView(source, R.id.ll_store, "field 'llStore' and method 'onViewClicked'");
    target.llStore = Utils.castView(view, R.id.ll_store, "field 'llStore'", LinearLayout.class);
    llStoreView = view;
    // ButterKnife's debouncing listener drops clicks that arrive while an earlier click is still
    // being handled, so fast double taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as every other clickable view; the activity has to switch on the clicked
        // view.
        target.onViewClicked(p0);
      }
    });
    target.tv_sotre_title = Utils.findRequiredViewAsType(source, R.id.tv_sotre_title, "field 'tv_sotre_title'", TextView.class);
    target.cusWebview = Utils.findRequiredViewAsType(source, R.id.cus_webview, "field 'cusWebview'", CustomWebView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    // The home, cart, share, buy and back views below are wired the same way as the store row:
    // look up, cast, keep, then set a debounced listener.
    view = Utils.findRequiredView(source, R.id.ll_to_home, "field 'llToHome' and method 'onViewClicked'");
    target.llToHome = Utils.castView(view, R.id.ll_to_home, "field 'llToHome'", LinearLayout.class);
    llToHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_car, "field 'llAddCar' and method 'onViewClicked'");
    target.llAddCar = Utils.castView(view, R.id.ll_add_car, "field 'llAddCar'", LinearLayout.class);
    llAddCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy, "field 'llBuy' and method 'onViewClicked'");
    target.llBuy = Utils.castView(view, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    llBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_back, "field 'menu_back' and method 'onViewClicked'");
    // menu_back is cast to RelativeLayout, unlike the LinearLayout rows above, so the layout must
    // declare it with that type or the cast throws.
    target.menu_back = Utils.castView(view, R.id.menu_back, "field 'menu_back'", RelativeLayout.class);
    menuBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.good_desc = Utils.findRequiredViewAsType(source, R.id.good_desc, "field 'good_desc'", TextView.class);
    target.tv_good_desc_type = Utils.findRequiredViewAsType(source, R.id.tv_good_desc_type, "field 'tv_good_desc_type'", TextView.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    target.tv_service_type = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tv_service_type'", TextView.class);
    target.tv_logistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tv_logistics'", TextView.class);
    target.tv_logistics_type = Utils.findRequiredViewAsType(source, R.id.tv_logistics_type, "field 'tv_logistics_type'", TextView.class);
    target.coupon_price_tv = Utils.findRequiredViewAsType(source, R.id.coupon_price_tv, "field 'coupon_price_tv'", TextView.class);
    target.coupon_time_tv = Utils.findRequiredViewAsType(source, R.id.coupon_time_tv, "field 'coupon_time_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coupon_bt_tv, "field 'coupon_bt_tv' and method 'onViewClicked'");
    // The coupon button is a TextView, and it is the only clickable view here that is not a layout
    // container.
    target.coupon_bt_tv = Utils.castView(view, R.id.coupon_bt_tv, "field 'coupon_bt_tv'", TextView.class);
    couponBtTvView = view;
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
    GoodDetailsActivity target = this.target;
    // Calling unbind twice fails loudly instead of passing silently over references that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are so that this binding no longer keeps the activity
    // reachable.
    this.target = null;

    target.xbXbanner = null;
    target.tvCoupon = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvTitle = null;
    target.tvSalesVolume = null;
    target.tvDeduction = null;
    target.shopname = null;
    target.ivStoreImg = null;
    target.llStore = null;
    target.tv_sotre_title = null;
    target.cusWebview = null;
    target.recycleView = null;
    target.llToHome = null;
    target.llAddCar = null;
    target.llShare = null;
    target.llBuy = null;
    target.menu_back = null;
    target.good_desc = null;
    target.tv_good_desc_type = null;
    target.tv_service = null;
    target.tv_service_type = null;
    target.tv_logistics = null;
    target.tv_logistics_type = null;
    target.coupon_price_tv = null;
    target.coupon_time_tv = null;
    target.coupon_bt_tv = null;

    // Removing listeners matters because each anonymous listener captures target; without this,
    // the views would keep the activity reachable through their listeners.
    llStoreView.setOnClickListener(null);
    llStoreView = null;
    llToHomeView.setOnClickListener(null);
    llToHomeView = null;
    llAddCarView.setOnClickListener(null);
    llAddCarView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llBuyView.setOnClickListener(null);
    llBuyView = null;
    menuBackView.setOnClickListener(null);
    menuBackView = null;
    couponBtTvView.setOnClickListener(null);
    couponBtTvView = null;
  }
}

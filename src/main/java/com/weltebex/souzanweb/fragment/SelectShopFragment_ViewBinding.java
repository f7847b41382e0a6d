/*
 * Connects SelectShopFragment's annotated view fields to views in the inflated layout and sends
 * clicks on the three clickable views to onViewClicked. The constructor looks up each id in source
 * and throws if a view is missing or has the wrong type, naming the field in the message. unbind
 * undoes this: it drops the target, nulls every bound field and removes the listeners. The target
 * reference doubles as the "still bound" flag, so a second unbind throws IllegalStateException.
 */
package com.weltebex.souzanweb.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingSnTabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.stx.xhb.xbanner.XBanner;
import com.weltebex.souzanweb.R;

public class SelectShopFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can null the fragment's fields; it is null once bindings are cleared.
   */
  private SelectShopFragment target;

  /**
   * Clickable views are held here as well as in the fragment, so their listeners can still be
   * removed after the fragment fields have been nulled.
   */
  private View menuBackView;

  private View qmuiSearchView;

  private View titleRightNameView;

  @UiThread
  public SelectShopFragment_ViewBinding(final SelectShopFragment target, View source) {
    this.target = target;

    // Temporary reused for each clickable view, because each one is needed both as the cast field
    // value and as the listener owner.
    View view;
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    // Lookup and cast are done as two steps so the uncast view can be kept for listener removal in
    // unbind.
    view = Utils.findRequiredView(source, R.id.menu_back, "field 'menuBack' and method 'onViewClicked'");
    target.menuBack = Utils.castView(view, R.id.menu_back, "field 'menuBack'", LinearLayout.class);
    menuBackView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap does not
    // open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qmui_search, "field 'qmuiSearch' and method 'onViewClicked'");
    target.qmuiSearch = Utils.castView(view, R.id.qmui_search, "field 'qmuiSearch'", QMUIRoundLinearLayout.class);
    qmuiSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    titleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound without listeners, since onViewClicked handles only the three ids
    // above.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.xbXbanner = Utils.findRequiredViewAsType(source, R.id.xb_xbanner, "field 'xbXbanner'", XBanner.class);
    target.stTablayout = Utils.findRequiredViewAsType(source, R.id.stTablayout, "field 'stTablayout'", SlidingSnTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.top_img = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'top_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectShopFragment target = this.target;
    // Refuses a second unbind; this.target is the only sign of whether bindings are still active.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so any later unbind call hits the guard above.
    this.target = null;

    target.tvCity = null;
    target.menuBack = null;
    target.qmuiSearch = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.xbXbanner = null;
    target.stTablayout = null;
    target.viewPager = null;
    target.top_img = null;

    // Removing the listeners stops the views from calling back into a fragment whose fields are
    // now null.
    menuBackView.setOnClickListener(null);
    menuBackView = null;
    qmuiSearchView.setOnClickListener(null);
    qmuiSearchView = null;
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
  }
}

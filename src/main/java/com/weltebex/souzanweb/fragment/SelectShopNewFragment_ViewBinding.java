/*
 * Connects SelectShopNewFragment's annotated view fields to views in the inflated layout and
 * routes clicks on the back, search and right-title views to onViewClicked. Each lookup throws if
 * its id is missing or has the wrong type, naming the field in the message. unbind clears the
 * target first, nulls all bound fields and removes the listeners, so a second call throws
 * IllegalStateException.
 */
package com.weltebex.souzanweb.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.view.CustomRecycleView;

public class SelectShopNewFragment_ViewBinding implements Unbinder {
  private SelectShopNewFragment target;

  /**
   * Clickable views are held here so their listeners can be removed in unbind after the fragment's
   * fields are nulled.
   */
  private View menuBackView;

  private View qmuiSearchView;

  private View titleRightNameView;

  @UiThread
  public SelectShopNewFragment_ViewBinding(final SelectShopNewFragment target, View source) {
    this.target = target;

    View view;
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    // Found and cast in separate steps so the plain view can be kept for the listener and for
    // later removal.
    view = Utils.findRequiredView(source, R.id.menu_back, "field 'menuBack' and method 'onViewClicked'");
    target.menuBack = Utils.castView(view, R.id.menu_back, "field 'menuBack'", LinearLayout.class);
    menuBackView = view;
    // The debouncing listener drops rapid repeated clicks before they reach onViewClicked.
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
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    // recyclerView and refreshLayout must exist before initData runs, because initData calls
    // methods on them directly.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectShopNewFragment target = this.target;
    // this.target being null means bindings are already cleared, so repeated unbind calls fail
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.menuBack = null;
    target.qmuiSearch = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Listeners are removed after the fields are nulled, so the views stop calling into the
    // fragment.
    menuBackView.setOnClickListener(null);
    menuBackView = null;
    qmuiSearchView.setOnClickListener(null);
    qmuiSearchView = null;
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
  }
}

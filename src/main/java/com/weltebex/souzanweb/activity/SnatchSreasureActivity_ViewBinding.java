/*
 * Hooks SnatchSreasureActivity's tab strip and pager fields to views in its layout through Butter
 * Knife. The views must exist when it is created, and unbind may run once only.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltebex.souzanweb.R;

/**
 * Binds SnatchSreasureActivity's views (stTablayout, viewPager) by id; unbind() clears them again.
 */
public class SnatchSreasureActivity_ViewBinding implements Unbinder {
  private SnatchSreasureActivity target;

  @UiThread
  public SnatchSreasureActivity_ViewBinding(SnatchSreasureActivity target) {
    // Lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SnatchSreasureActivity_ViewBinding(SnatchSreasureActivity target, View source) {
    this.target = target;

    target.stTablayout = Utils.findRequiredViewAsType(source, R.id.stTablayout, "field 'stTablayout'", SlidingTabLayout.class);
    // The field viewPager maps to the id view_pager. A missing view or a view of another class
    // throws while binding.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnatchSreasureActivity target = this.target;
    // A repeated unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stTablayout = null;
    target.viewPager = null;
  }
}

/*
 * Binds the four view fields of NewGuidelinesFragment to views found by id in a given root, and
 * clears them again on unbind.
 */
package com.weltebex.souzanweb.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltebex.souzanweb.R;

public class NewGuidelinesFragment_ViewBinding implements Unbinder {
  private NewGuidelinesFragment target;

  @UiThread
  public NewGuidelinesFragment_ViewBinding(NewGuidelinesFragment target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife throws if the id is missing or the view has another
    // type, and puts the quoted field name in the message.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.stTablayout = Utils.findRequiredViewAsType(source, R.id.stTablayout, "field 'stTablayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGuidelinesFragment target = this.target;
    // A second unbind fails, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.stTablayout = null;
    target.viewPager = null;
  }
}

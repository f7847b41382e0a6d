/*
 * Binds the guide pager view into GuideActivity.guideView and clears it on unbind, which may run
 * only once.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.view.GuideView;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Searches the whole window's decor view for the guide view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a GuideView.
    target.guideView = Utils.findRequiredViewAsType(source, R.id.guide_guide_view, "field 'guideView'", GuideView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // A second call fails instead of silently doing nothing, because target was already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideView = null;
  }
}

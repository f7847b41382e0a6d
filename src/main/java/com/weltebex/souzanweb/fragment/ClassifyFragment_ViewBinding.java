/*
 * Connects ClassifyFragment's five view fields to views found by id in the given root view, and
 * clears them again on unbind. Each lookup is required, so a layout missing one of the ids fails
 * during construction rather than leaving a null field. unbind may run once; a second call throws
 * IllegalStateException because the target reference has already been cleared.
 */
package com.weltebex.souzanweb.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.view.CustomRecycleView;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  @UiThread
  public ClassifyFragment_ViewBinding(ClassifyFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the error message if the view is missing or has the wrong
    // type.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.fragment_classify_search = Utils.findRequiredViewAsType(source, R.id.fragment_classify_search, "field 'fragment_classify_search'", QMUIRoundLinearLayout.class);
    target.leftRecycleView = Utils.findRequiredViewAsType(source, R.id.left_recycle_view, "field 'leftRecycleView'", CustomRecycleView.class);
    target.rightRecycleView = Utils.findRequiredViewAsType(source, R.id.right_recycle_view, "field 'rightRecycleView'", CustomRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.fragment_classify_search = null;
    target.leftRecycleView = null;
    target.rightRecycleView = null;
  }
}

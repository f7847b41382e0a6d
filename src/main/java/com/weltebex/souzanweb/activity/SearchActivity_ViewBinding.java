/*
 * Connects SearchActivity to its layout. The constructor finds the search box, both recycler views
 * and the clear button in a root view and stores them in the activity's fields. It also routes
 * clicks on the clear button to onViewClicked, and unbind removes that listener and nulls every
 * field.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.view.CustomRecycleView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View qmuiClearView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.recycleViewHot = Utils.findRequiredViewAsType(source, R.id.recycle_view_hot, "field 'recycleViewHot'", CustomRecycleView.class);
    target.recycleViewHistory = Utils.findRequiredViewAsType(source, R.id.recycle_view_history, "field 'recycleViewHistory'", CustomRecycleView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.qmui_clear, "field 'qmuiClear' and method 'onViewClicked'");
    target.qmuiClear = Utils.castView(view, R.id.qmui_clear, "field 'qmuiClear'", QMUIRoundLinearLayout.class);
    // The clear button's view is kept here so unbind can still detach its click listener after the
    // activity fields are nulled.
    qmuiClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.recycleViewHot = null;
    target.recycleViewHistory = null;
    target.qmuiClear = null;

    qmuiClearView.setOnClickListener(null);
    qmuiClearView = null;
  }
}

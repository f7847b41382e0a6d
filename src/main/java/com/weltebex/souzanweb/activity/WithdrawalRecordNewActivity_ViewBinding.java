/*
 * Fills the activity's recyclerView and refreshLayout fields from views found under a root, then
 * empties them on unbind; the binding expects exactly one bind followed by one unbind.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.view.CustomRecycleView;

/**
 * Binds WithdrawalRecordNewActivity's views (recyclerView, refreshLayout) by id; unbind() clears them again.
 */
public class WithdrawalRecordNewActivity_ViewBinding implements Unbinder {
  private WithdrawalRecordNewActivity target;

  @UiThread
  public WithdrawalRecordNewActivity_ViewBinding(WithdrawalRecordNewActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalRecordNewActivity_ViewBinding(WithdrawalRecordNewActivity target, View source) {
    this.target = target;

    // Throws when the id is missing under source or the view is not of the requested type; the
    // string names the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalRecordNewActivity target = this.target;
    // target is nulled by the first unbind, so calling it again ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}

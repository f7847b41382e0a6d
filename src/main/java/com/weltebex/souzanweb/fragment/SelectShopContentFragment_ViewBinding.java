/*
 * The constructor writes two views found under source into SelectShopContentFragment's fields.
 * unbind() nulls them and the target, and a second call throws.
 */
package com.weltebex.souzanweb.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltebex.souzanweb.R;

/**
 * Binds SelectShopContentFragment's views (refreshLayout, recyclerView) by id; unbind() clears them again.
 */
public class SelectShopContentFragment_ViewBinding implements Unbinder {
  private SelectShopContentFragment target;

  @UiThread
  public SelectShopContentFragment_ViewBinding(SelectShopContentFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Unlike the sibling bindings, the list is cast to a plain RecyclerView. A missing id or a
    // view of another class throws with the quoted field name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectShopContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any further unbind() fails the check above.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}

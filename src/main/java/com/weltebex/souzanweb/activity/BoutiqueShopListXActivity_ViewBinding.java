/*
 * Attaches BoutiqueShopListXActivity's refresh container and list fields to views in its layout
 * for Butter Knife, and detaches them again. Create it after the content view is set, and call
 * unbind no more than once.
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
 * Binds BoutiqueShopListXActivity's views (refreshLayout, recyclerView) by id; unbind() clears them again.
 */
public class BoutiqueShopListXActivity_ViewBinding implements Unbinder {
  private BoutiqueShopListXActivity target;

  @UiThread
  public BoutiqueShopListXActivity_ViewBinding(BoutiqueShopListXActivity target) {
    // Searching from the decor view covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoutiqueShopListXActivity_ViewBinding(BoutiqueShopListXActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout mismatch shows up at bind time.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CustomRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoutiqueShopListXActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails at once instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}

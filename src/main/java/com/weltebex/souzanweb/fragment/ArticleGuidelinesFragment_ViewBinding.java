/*
 * Sets ArticleGuidelinesFragment's recyclerView and refreshLayout from the view it is given and
 * nulls them in unbind(). The fragment may use the fields only between the two calls, and unbind()
 * may run once.
 */
package com.weltebex.souzanweb.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.view.CustomRecycleView;

/**
 * Binds ArticleGuidelinesFragment's views (recyclerView, refreshLayout) by id; unbind() clears them again.
 */
public class ArticleGuidelinesFragment_ViewBinding implements Unbinder {
  private ArticleGuidelinesFragment target;

  @UiThread
  public ArticleGuidelinesFragment_ViewBinding(ArticleGuidelinesFragment target, View source) {
    this.target = target;

    // Fails, with the quoted field in the message, when the source lacks this id or the view found
    // is not a CustomRecycleView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleGuidelinesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references releases the fragment's hold on the old views.
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}

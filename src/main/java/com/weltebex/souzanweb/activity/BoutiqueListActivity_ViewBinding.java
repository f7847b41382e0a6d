/*
 * Binds the activity's recycler view field to the view with id recycle_view found under a root
 * view, and sets that field back to null on unbind.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.souzanweb.R;

public class BoutiqueListActivity_ViewBinding implements Unbinder {
  private BoutiqueListActivity target;

  @UiThread
  public BoutiqueListActivity_ViewBinding(BoutiqueListActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoutiqueListActivity_ViewBinding(BoutiqueListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoutiqueListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

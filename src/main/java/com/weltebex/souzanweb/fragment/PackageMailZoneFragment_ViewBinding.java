/*
 * The constructor writes the refresh layout and the list found under source into
 * PackageMailZoneFragment's fields. unbind() nulls them and the target, so it works once per
 * binding.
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
 * Binds PackageMailZoneFragment's views (refreshLayout, recyclerView) by id; unbind() clears them again.
 */
public class PackageMailZoneFragment_ViewBinding implements Unbinder {
  private PackageMailZoneFragment target;

  @UiThread
  public PackageMailZoneFragment_ViewBinding(PackageMailZoneFragment target, View source) {
    this.target = target;

    // Throws if either id is absent from the layout or names a view of another class, with the
    // quoted field name in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CustomRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageMailZoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind() stops at the check above.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}

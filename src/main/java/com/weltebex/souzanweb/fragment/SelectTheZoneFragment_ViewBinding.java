/*
 * Binds SelectTheZoneFragment's four annotated views from the inflated layout, with no click
 * listeners, so unbind only has to null fields. Each lookup throws if the id is missing or the
 * view has the wrong type, naming the field in the message. The target reference shows whether
 * bindings are active: unbind clears it first, and a second unbind throws IllegalStateException.
 */
package com.weltebex.souzanweb.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.view.CountDownView;
import com.weltebex.souzanweb.view.CustomRecycleView;

public class SelectTheZoneFragment_ViewBinding implements Unbinder {
  private SelectTheZoneFragment target;

  @UiThread
  public SelectTheZoneFragment_ViewBinding(SelectTheZoneFragment target, View source) {
    this.target = target;

    target.xbXbanner = Utils.findRequiredViewAsType(source, R.id.xb_xbanner, "field 'xbXbanner'", XBanner.class);
    target.coundDownView = Utils.findRequiredViewAsType(source, R.id.cound_down_view, "field 'coundDownView'", CountDownView.class);
    target.choicenessRecycleView = Utils.findRequiredViewAsType(source, R.id.choiceness_recycle_view, "field 'choicenessRecycleView'", CustomRecycleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CustomRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTheZoneFragment target = this.target;
    // Guards against unbinding twice, since this.target is null once bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xbXbanner = null;
    target.coundDownView = null;
    target.choicenessRecycleView = null;
    target.recyclerView = null;
  }
}

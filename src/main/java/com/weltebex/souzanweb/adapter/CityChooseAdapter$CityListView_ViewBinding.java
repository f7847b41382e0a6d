/*
 * Fills the title and nested list fields of a CityChooseAdapter.CityListView from its item view
 * and clears them again on unbind. Each lookup throws with the field's name when the view is
 * missing or is of another type.
 */
package com.weltebex.souzanweb.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.souzanweb.R;

public class CityChooseAdapter$CityListView_ViewBinding implements Unbinder {
  private CityChooseAdapter.CityListView target;

  @UiThread
  public CityChooseAdapter$CityListView_ViewBinding(CityChooseAdapter.CityListView target, View source) {
    this.target = target;

    target.item_citylist_title = Utils.findRequiredViewAsType(source, R.id.item_citylist_title, "field 'item_citylist_title'", TextView.class);
    target.item_citylist_recycler = Utils.findRequiredViewAsType(source, R.id.item_citylist_recycler, "field 'item_citylist_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityChooseAdapter.CityListView target = this.target;
    // The first unbind sets the target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_citylist_title = null;
    target.item_citylist_recycler = null;
  }
}

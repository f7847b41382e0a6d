/*
 * Fills the current city name and the history and hot city lists of a
 * CityChooseAdapter.CurrentCityView from its item view by id, and sets them back to null on unbind
 * so the holder no longer keeps the views. A required lookup throws, naming the field, when its
 * view is missing or is not of the asked type.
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

public class CityChooseAdapter$CurrentCityView_ViewBinding implements Unbinder {
  private CityChooseAdapter.CurrentCityView target;

  @UiThread
  public CityChooseAdapter$CurrentCityView_ViewBinding(CityChooseAdapter.CurrentCityView target, View source) {
    this.target = target;

    target.item_cityone_current_name = Utils.findRequiredViewAsType(source, R.id.item_cityone_current_name, "field 'item_cityone_current_name'", TextView.class);
    target.item_cityone_history_recycler = Utils.findRequiredViewAsType(source, R.id.item_cityone_history_recycler, "field 'item_cityone_history_recycler'", RecyclerView.class);
    target.item_cityone_hot_recycler = Utils.findRequiredViewAsType(source, R.id.item_cityone_hot_recycler, "field 'item_cityone_hot_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityChooseAdapter.CurrentCityView target = this.target;
    // Unbind may run once; the first call nulls the target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_cityone_current_name = null;
    target.item_cityone_history_recycler = null;
    target.item_cityone_hot_recycler = null;
  }
}

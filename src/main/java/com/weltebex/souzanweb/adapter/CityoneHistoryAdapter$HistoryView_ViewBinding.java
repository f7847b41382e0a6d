/*
 * Binds the one name text view of a CityoneHistoryAdapter.HistoryView by id when the holder is
 * made and nulls it on unbind; a missing view, or one that is not a TextView, makes the lookup
 * throw with the field's name.
 */
package com.weltebex.souzanweb.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.souzanweb.R;

public class CityoneHistoryAdapter$HistoryView_ViewBinding implements Unbinder {
  private CityoneHistoryAdapter.HistoryView target;

  @UiThread
  public CityoneHistoryAdapter$HistoryView_ViewBinding(CityoneHistoryAdapter.HistoryView target, View source) {
    this.target = target;

    target.item_cityone_name = Utils.findRequiredViewAsType(source, R.id.item_cityone_name, "field 'item_cityone_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityoneHistoryAdapter.HistoryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_cityone_name = null;
  }
}

/*
 * Sets and clears the single name field of a CityListAdapter.CityView: the constructor finds the
 * text view by id, throwing if it is absent or not a TextView, and unbind nulls it.
 */
package com.weltebex.souzanweb.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.souzanweb.R;

public class CityListAdapter$CityView_ViewBinding implements Unbinder {
  private CityListAdapter.CityView target;

  @UiThread
  public CityListAdapter$CityView_ViewBinding(CityListAdapter.CityView target, View source) {
    this.target = target;

    target.iten_listitem_name = Utils.findRequiredViewAsType(source, R.id.iten_listitem_name, "field 'iten_listitem_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityListAdapter.CityView target = this.target;
    // The first unbind already cleared the target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iten_listitem_name = null;
  }
}

/*
 * Butter Knife binding for SearchCityAdapter.ViewHolder: the constructor finds tv_name in source
 * and stores it in the holder's name field, throwing if it is absent or not a TextView. unbind
 * nulls that field and drops the target, and a second unbind throws IllegalStateException.
 */
package com.weltebex.souzanweb.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.souzanweb.R;

public class SearchCityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchCityAdapter.ViewHolder target;

  @UiThread
  public SearchCityAdapter$ViewHolder_ViewBinding(SearchCityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}

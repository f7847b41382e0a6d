/*
 * Looks up the six views CityChooseActivity uses and stores them into its fields: the index list
 * and its container, the search list and input, the letter bar and the letter overlay. None of
 * them gets a listener here. Each lookup is required, so a missing id or a wrong type fails at
 * bind time. unbind nulls the fields and throws if it is called twice.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.view.QuickIndexBar;

public class CityChooseActivity_ViewBinding implements Unbinder {
  private CityChooseActivity target;

  @UiThread
  public CityChooseActivity_ViewBinding(CityChooseActivity target) {
    // Uses the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityChooseActivity_ViewBinding(CityChooseActivity target, View source) {
    this.target = target;

    target.city_choose_rec_rela = Utils.findRequiredViewAsType(source, R.id.city_choose_rec_rela, "field 'city_choose_rec_rela'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.city_choose_rec, "field 'recyclerView'", RecyclerView.class);
    target.city_choose_search_list = Utils.findRequiredViewAsType(source, R.id.city_choose_search_list, "field 'city_choose_search_list'", ListView.class);
    target.fragment_b_vip_search_edit = Utils.findRequiredViewAsType(source, R.id.fragment_b_vip_search_edit, "field 'fragment_b_vip_search_edit'", EditText.class);
    target.quickIndexBar = Utils.findRequiredViewAsType(source, R.id.city_choose_quickIndexBar, "field 'quickIndexBar'", QuickIndexBar.class);
    target.mBrandTvLetter = Utils.findRequiredViewAsType(source, R.id.brand_tv_letter, "field 'mBrandTvLetter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityChooseActivity target = this.target;
    // target doubles as the bound flag; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.city_choose_rec_rela = null;
    target.recyclerView = null;
    target.city_choose_search_list = null;
    target.fragment_b_vip_search_edit = null;
    target.quickIndexBar = null;
    target.mBrandTvLetter = null;
  }
}

/*
 * Binds MyTagActivity's ten annotated view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, and the two-argument
 * one searches any given root view.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.view.SnSingleMultiSelectLayout;

public class MyTagActivity_ViewBinding implements Unbinder {
  private MyTagActivity target;

  @UiThread
  public MyTagActivity_ViewBinding(MyTagActivity target) {
    // Delegates with the window's decor view as the root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTagActivity_ViewBinding(MyTagActivity target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType fails with an exception naming the quoted field if the
    // id is missing or the view has another type, so every id here must exist in the layout.
    target.title_right_name = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'title_right_name'", TextView.class);
    target.mytag_man_relative = Utils.findRequiredViewAsType(source, R.id.mytag_man_relative, "field 'mytag_man_relative'", RelativeLayout.class);
    target.mytag_man_selet = Utils.findRequiredViewAsType(source, R.id.mytag_man_selet, "field 'mytag_man_selet'", ImageView.class);
    target.mytag_woman_relative = Utils.findRequiredViewAsType(source, R.id.mytag_woman_relative, "field 'mytag_woman_relative'", RelativeLayout.class);
    target.mytag_woman_selet = Utils.findRequiredViewAsType(source, R.id.mytag_woman_selet, "field 'mytag_woman_selet'", ImageView.class);
    target.mytag_hunyu_ssmsl = Utils.findRequiredViewAsType(source, R.id.mytag_hunyu_ssmsl, "field 'mytag_hunyu_ssmsl'", SnSingleMultiSelectLayout.class);
    target.mytag_age_ssmsl = Utils.findRequiredViewAsType(source, R.id.mytag_age_ssmsl, "field 'mytag_age_ssmsl'", SnSingleMultiSelectLayout.class);
    target.mytag_zy_ssmsl = Utils.findRequiredViewAsType(source, R.id.mytag_zy_ssmsl, "field 'mytag_zy_ssmsl'", SnSingleMultiSelectLayout.class);
    target.mytag_likes_ssmsl = Utils.findRequiredViewAsType(source, R.id.mytag_likes_ssmsl, "field 'mytag_likes_ssmsl'", SnSingleMultiSelectLayout.class);
    target.mytag_ok_btn = Utils.findRequiredViewAsType(source, R.id.mytag_ok_btn, "field 'mytag_ok_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTagActivity target = this.target;
    // The target is nulled first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected after unbinding; the activity must
    // not touch these fields afterwards.
    target.title_right_name = null;
    target.mytag_man_relative = null;
    target.mytag_man_selet = null;
    target.mytag_woman_relative = null;
    target.mytag_woman_selet = null;
    target.mytag_hunyu_ssmsl = null;
    target.mytag_age_ssmsl = null;
    target.mytag_zy_ssmsl = null;
    target.mytag_likes_ssmsl = null;
    target.mytag_ok_btn = null;
  }
}

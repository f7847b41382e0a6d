/*
 * Binds NewExclusiveActivity's two recycler view fields by id, and nulls them on unbind.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.view.CustomRecycleView;

public class NewExclusiveActivity_ViewBinding implements Unbinder {
  private NewExclusiveActivity target;

  @UiThread
  public NewExclusiveActivity_ViewBinding(NewExclusiveActivity target) {
    // Looks the views up under the activity's decor view, which needs the content view already
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewExclusiveActivity_ViewBinding(NewExclusiveActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type makes findRequiredViewAsType throw, naming the field in the
    // message.
    target.newHotStyleRecycleView = Utils.findRequiredViewAsType(source, R.id.new_hot_style_recycle_view, "field 'newHotStyleRecycleView'", CustomRecycleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CustomRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewExclusiveActivity target = this.target;
    // Clearing target first means a second unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newHotStyleRecycleView = null;
    target.recyclerView = null;
  }
}

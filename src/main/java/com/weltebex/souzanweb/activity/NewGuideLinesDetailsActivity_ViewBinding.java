/*
 * Binds the guide details screen's title, time and web view fields by id from the given root, and
 * nulls them on unbind.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.view.CustomWebView;

public class NewGuideLinesDetailsActivity_ViewBinding implements Unbinder {
  private NewGuideLinesDetailsActivity target;

  @UiThread
  public NewGuideLinesDetailsActivity_ViewBinding(NewGuideLinesDetailsActivity target) {
    // Uses the decor view as the search root, so this runs only after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewGuideLinesDetailsActivity_ViewBinding(NewGuideLinesDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the layout or the view has
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.cusWebview = Utils.findRequiredViewAsType(source, R.id.cus_webview, "field 'cusWebview'", CustomWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGuideLinesDetailsActivity target = this.target;
    // A second unbind finds target already null and throws, so the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.cusWebview = null;
  }
}

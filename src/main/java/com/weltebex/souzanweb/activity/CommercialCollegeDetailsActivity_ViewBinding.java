/*
 * Looks up the four views of CommercialCollegeDetailsActivity by id under the given root, checks
 * their types and assigns them to the activity's fields; unbind() clears them again. No click
 * handlers are bound here, so nothing else needs undoing.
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

public class CommercialCollegeDetailsActivity_ViewBinding implements Unbinder {
  private CommercialCollegeDetailsActivity target;

  @UiThread
  public CommercialCollegeDetailsActivity_ViewBinding(CommercialCollegeDetailsActivity target) {
    // Searches from the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommercialCollegeDetailsActivity_ViewBinding(CommercialCollegeDetailsActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_numbers = Utils.findRequiredViewAsType(source, R.id.tv_numbers, "field 'tv_numbers'", TextView.class);
    target.cusWebview = Utils.findRequiredViewAsType(source, R.id.cus_webview, "field 'cusWebview'", CustomWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommercialCollegeDetailsActivity target = this.target;
    // A second unbind() fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tv_numbers = null;
    target.cusWebview = null;
  }
}

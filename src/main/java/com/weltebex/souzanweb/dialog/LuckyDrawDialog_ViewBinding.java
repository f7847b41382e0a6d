/*
 * Connects LuckyDrawDialog's annotated fields to the views in its layout and routes clicks on the
 * close and confirm views to onViewClicked. ButterKnife.bind on the dialog uses the
 * single-argument constructor, which searches the window's decor view. Clicks go through
 * ButterKnife's debouncing listener. unbind reverses every binding and may be called only once.
 */
package com.weltebex.souzanweb.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltebex.souzanweb.R;

public class LuckyDrawDialog_ViewBinding implements Unbinder {
  private LuckyDrawDialog target;

  /**
   * Kept so unbind can remove the click listener even after the target's fields are nulled.
   */
  private View decodesshareColseView;

  private View decodesshareOkView;

  @UiThread
  public LuckyDrawDialog_ViewBinding(LuckyDrawDialog target) {
    // The decor view is the root of the dialog window, so any id in the content layout set by
    // setContentView can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckyDrawDialog_ViewBinding(final LuckyDrawDialog target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing or is not a TextView; the quoted text only
    // names the field in that error.
    target.decodesshare_titlea = Utils.findRequiredViewAsType(source, R.id.dialog_decodesshare_titlea, "field 'decodesshare_titlea'", TextView.class);
    target.decodesshare_title = Utils.findRequiredViewAsType(source, R.id.dialog_decodesshare_title, "field 'decodesshare_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dialog_decodesshare_colse, "field 'decodesshare_colse' and method 'onViewClicked'");
    target.decodesshare_colse = Utils.castView(view, R.id.dialog_decodesshare_colse, "field 'decodesshare_colse'", TextView.class);
    decodesshareColseView = view;
    // The debouncing listener drops a second click that comes before the current click has been
    // posted, so a quick double tap on confirm sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_decodesshare_ok, "field 'decodesshare_ok' and method 'onViewClicked'");
    target.decodesshare_ok = Utils.castView(view, R.id.dialog_decodesshare_ok, "field 'decodesshare_ok'", TextView.class);
    decodesshareOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckyDrawDialog target = this.target;
    // A second call to unbind fails here instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.decodesshare_titlea = null;
    target.decodesshare_title = null;
    target.decodesshare_colse = null;
    target.decodesshare_ok = null;

    // Removing the listeners stops the views from holding a reference to the dialog after unbind.
    decodesshareColseView.setOnClickListener(null);
    decodesshareColseView = null;
    decodesshareOkView.setOnClickListener(null);
    decodesshareOkView = null;
  }
}

/*
 * ButterKnife view binder for DecodesShareDialog: it fills the title, close and ok TextViews,
 * sends close and ok clicks to onViewClicked, and releases all of it in unbind.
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

public class DecodesShareDialog_ViewBinding implements Unbinder {
  private DecodesShareDialog target;

  private View colseView;
  private View okView;

  @UiThread
  public DecodesShareDialog_ViewBinding(DecodesShareDialog target) {
    // Dialog views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecodesShareDialog_ViewBinding(final DecodesShareDialog target, View source) {
    this.target = target;

    View view;
    // The title only needs lookup and a type check, with no listener. Close and ok also get
    // debounced click handlers that call onViewClicked.
    target.decodesshare_title = Utils.findRequiredViewAsType(source, R.id.dialog_decodesshare_title, "field 'decodesshare_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_decodesshare_colse, "field 'decodesshare_colse' and method 'onViewClicked'");
    target.decodesshare_colse = Utils.castView(view, R.id.dialog_decodesshare_colse, "field 'decodesshare_colse'", TextView.class);
    colseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_decodesshare_ok, "field 'decodesshare_ok' and method 'onViewClicked'");
    target.decodesshare_ok = Utils.castView(view, R.id.dialog_decodesshare_ok, "field 'decodesshare_ok'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only one call is allowed; a repeat throws IllegalStateException because target is already
   * null. It nulls the three fields and detaches both click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    DecodesShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.decodesshare_title = null;
    target.decodesshare_colse = null;
    target.decodesshare_ok = null;

    colseView.setOnClickListener(null);
    colseView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}

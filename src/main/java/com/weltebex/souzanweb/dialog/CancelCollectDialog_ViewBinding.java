/*
 * ButterKnife view binder for CancelCollectDialog: it fills the dialog's two TextView fields,
 * routes both clicks to onViewClicked, and undoes that in unbind. ButterKnife.bind(this) in the
 * dialog reaches this class through its one-argument constructor.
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

public class CancelCollectDialog_ViewBinding implements Unbinder {
  private CancelCollectDialog target;

  private View colseView;
  private View okView;

  @UiThread
  public CancelCollectDialog_ViewBinding(CancelCollectDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelCollectDialog_ViewBinding(final CancelCollectDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_cc_colse, "field 'dialog_cc_colse' and method 'onViewClicked'");
    target.dialog_cc_colse = Utils.castView(view, R.id.dialog_cc_colse, "field 'dialog_cc_colse'", TextView.class);
    colseView = view;
    // The debouncing wrapper drops a second tap that arrives before the first click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_cc_ok, "field 'dialog_cc_ok' and method 'onViewClicked'");
    target.dialog_cc_ok = Utils.castView(view, R.id.dialog_cc_ok, "field 'dialog_cc_ok'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * May run only once; a second call finds target null and throws. It clears the dialog's fields
   * and the click listeners so neither object keeps the other alive.
   */
  @Override
  @CallSuper
  public void unbind() {
    CancelCollectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_cc_colse = null;
    target.dialog_cc_ok = null;

    colseView.setOnClickListener(null);
    colseView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}

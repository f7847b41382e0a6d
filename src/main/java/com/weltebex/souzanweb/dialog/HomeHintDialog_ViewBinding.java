/*
 * ButterKnife view binder for HomeHintDialog: it fills the close, ok and content TextViews, routes
 * close and ok taps to onClick through debounced listeners, and releases them in unbind.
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

public class HomeHintDialog_ViewBinding implements Unbinder {
  private HomeHintDialog target;

  private View closeView;
  private View okView;

  @UiThread
  public HomeHintDialog_ViewBinding(HomeHintDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeHintDialog_ViewBinding(final HomeHintDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_close, "field 'dialog_close' and method 'onClick'");
    target.dialog_close = Utils.castView(view, R.id.dialog_close, "field 'dialog_close'", TextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_ok, "field 'dialog_ok' and method 'onClick'");
    target.dialog_ok = Utils.castView(view, R.id.dialog_ok, "field 'dialog_ok'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The content view gets no listener, since its links are handled by spans set in the dialog.
    target.dialog_content = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialog_content'", TextView.class);
  }

  /**
   * Allowed once; a second call throws. It nulls the three view fields and removes both click
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeHintDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_close = null;
    target.dialog_ok = null;
    target.dialog_content = null;

    closeView.setOnClickListener(null);
    closeView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}

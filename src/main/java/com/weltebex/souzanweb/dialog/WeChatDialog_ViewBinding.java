/*
 * Connects WeChatDialog's number text and its copy and close icons to the views in its layout, and
 * sends both icons' clicks to onViewClicked through ButterKnife's debouncing listener. The
 * single-argument constructor, used when binding a dialog, searches the window's decor view.
 * unbind nulls the fields, removes the listeners and rejects a second call.
 */
package com.weltebex.souzanweb.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltebex.souzanweb.R;

public class WeChatDialog_ViewBinding implements Unbinder {
  private WeChatDialog target;

  private View dialogWechaeFzView;

  private View isvipDialogCloseView;

  @UiThread
  public WeChatDialog_ViewBinding(WeChatDialog target) {
    // Uses the dialog window's root view so the content layout's ids can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeChatDialog_ViewBinding(final WeChatDialog target, View source) {
    this.target = target;

    // Fails with IllegalStateException if the id is missing or is not a TextView; the quoted text
    // only names the field in that error.
    target.dialogWechaeNumber = Utils.findRequiredViewAsType(source, R.id.dialog_wechae_number, "field 'dialogWechaeNumber'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dialog_wechae_fz, "field 'dialogWechaeFz' and method 'onViewClicked'");
    target.dialogWechaeFz = Utils.castView(view, R.id.dialog_wechae_fz, "field 'dialogWechaeFz'", ImageView.class);
    // Held so unbind can detach the listener after the target's field has been cleared.
    dialogWechaeFzView = view;
    // Debouncing ignores a second tap that comes before the first is handled, so one press copies
    // once and opens one reminder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isvip_dialog_close, "field 'isvipDialogClose' and method 'onViewClicked'");
    target.isvipDialogClose = Utils.castView(view, R.id.isvip_dialog_close, "field 'isvipDialogClose'", ImageView.class);
    isvipDialogCloseView = view;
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
    WeChatDialog target = this.target;
    // Stops a repeated unbind; target is cleared before the views so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogWechaeNumber = null;
    target.dialogWechaeFz = null;
    target.isvipDialogClose = null;

    // Detaching listeners releases the views' references to the dialog.
    dialogWechaeFzView.setOnClickListener(null);
    dialogWechaeFzView = null;
    isvipDialogCloseView.setOnClickListener(null);
    isvipDialogCloseView = null;
  }
}

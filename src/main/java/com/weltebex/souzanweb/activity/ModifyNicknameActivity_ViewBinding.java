/*
 * Binds ModifyNicknameActivity's nickname field and confirm button, and routes confirm clicks to
 * onViewClicked through a debouncing listener. unbind clears both fields and the listener, and
 * only the first call succeeds.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.weltebex.souzanweb.R;

public class ModifyNicknameActivity_ViewBinding implements Unbinder {
  private ModifyNicknameActivity target;

  private View qmuiSureView;

  @UiThread
  public ModifyNicknameActivity_ViewBinding(ModifyNicknameActivity target) {
    // Without a root view, the ids are resolved in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyNicknameActivity_ViewBinding(final ModifyNicknameActivity target, View source) {
    this.target = target;

    View view;
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.qmui_sure, "field 'qmuiSure' and method 'onViewClicked'");
    target.qmuiSure = Utils.castView(view, R.id.qmui_sure, "field 'qmuiSure'", QMUIRoundRelativeLayout.class);
    // The button is kept separately so that unbind can remove its listener after qmuiSure is
    // nulled.
    qmuiSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyNicknameActivity target = this.target;
    // A repeat unbind throws here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserName = null;
    target.qmuiSure = null;

    qmuiSureView.setOnClickListener(null);
    qmuiSureView = null;
  }
}

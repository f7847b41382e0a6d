/*
 * Looks up, by id, the six views that ModifyMobileNumberActivity uses and assigns them to its
 * fields. No click listeners are wired here, because the activity registers itself as the listener
 * in initView. unbind nulls the same six fields and can succeed only once.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.souzanweb.R;
import com.zcx.helper.view.AppGetVerification;
import com.zcx.helper.view.AppUsername;

public class ModifyMobileNumberActivity_ViewBinding implements Unbinder {
  private ModifyMobileNumberActivity target;

  @UiThread
  public ModifyMobileNumberActivity_ViewBinding(ModifyMobileNumberActivity target) {
    // With no explicit root, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyMobileNumberActivity_ViewBinding(ModifyMobileNumberActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is missing or the view has another type,
    // naming the field from the quoted text in the message.
    target.mobilen_num_text = Utils.findRequiredViewAsType(source, R.id.mobilen_num_text, "field 'mobilen_num_text'", TextView.class);
    target.mobilen_num_edit = Utils.findRequiredViewAsType(source, R.id.mobilen_num_edit, "field 'mobilen_num_edit'", AppUsername.class);
    target.security_code_edit = Utils.findRequiredViewAsType(source, R.id.security_code_edit, "field 'security_code_edit'", EditText.class);
    target.security_code_btn = Utils.findRequiredViewAsType(source, R.id.security_code_btn, "field 'security_code_btn'", AppGetVerification.class);
    target.security_new_code_btn = Utils.findRequiredViewAsType(source, R.id.security_new_code_btn, "field 'security_new_code_btn'", AppGetVerification.class);
    target.modify_ok_btn = Utils.findRequiredViewAsType(source, R.id.modify_ok_btn, "field 'modify_ok_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyMobileNumberActivity target = this.target;
    // target is nulled just below, so a second unbind throws here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobilen_num_text = null;
    target.mobilen_num_edit = null;
    target.security_code_edit = null;
    target.security_code_btn = null;
    target.security_new_code_btn = null;
    target.modify_ok_btn = null;
  }
}

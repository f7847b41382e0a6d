/*
 * Finds the three views of BindAlipayActivity by id under a root view, stores them in its fields,
 * and clears those fields again on unbind.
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

public class BindAlipayActivity_ViewBinding implements Unbinder {
  private BindAlipayActivity target;

  @UiThread
  public BindAlipayActivity_ViewBinding(BindAlipayActivity target) {
    // The decor view is used as the root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAlipayActivity_ViewBinding(BindAlipayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and its
    // message names the field.
    target.alipay_name = Utils.findRequiredViewAsType(source, R.id.acty_bindalipay_name, "field 'alipay_name'", EditText.class);
    target.alipay_ID = Utils.findRequiredViewAsType(source, R.id.acty_bindalipay_ID, "field 'alipay_ID'", EditText.class);
    target.alipay_okBtn = Utils.findRequiredViewAsType(source, R.id.acty_bindalipay_okBtn, "field 'alipay_okBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindAlipayActivity target = this.target;
    // A second unbind throws, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alipay_name = null;
    target.alipay_ID = null;
    target.alipay_okBtn = null;
  }
}

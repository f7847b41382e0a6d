/*
 * Binds the three views of the password screen into the activity's fields by resource id and
 * clears them again on unbind; a missing or wrongly typed view makes findRequiredViewAsType fail
 * at bind time.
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

public class UpdatePassWActivity_ViewBinding implements Unbinder {
    private UpdatePassWActivity target;

    @UiThread
    public UpdatePassWActivity_ViewBinding(UpdatePassWActivity target) {
        // The one-argument constructor searches the activity's whole decor view, so ids anywhere
        // in its window are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdatePassWActivity_ViewBinding(UpdatePassWActivity target, View source) {
        this.target = target;
        target.code_edit = Utils.findRequiredViewAsType(source, R.id.acty_pudatepass_code_edit, "field 'code_edit'", EditText.class);
        target.pass_edit = Utils.findRequiredViewAsType(source, R.id.acty_pudatepass_pass_edit, "field 'pass_edit'", EditText.class);
        target.ok_btn = Utils.findRequiredViewAsType(source, R.id.acty_pudatepass_ok_btn, "field 'ok_btn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdatePassWActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.code_edit = null;
        target.pass_edit = null;
        target.ok_btn = null;
    }
}

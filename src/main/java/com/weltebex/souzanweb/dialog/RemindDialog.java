/*
 * Base confirmation dialog with affirm and cancel buttons: subclasses supply onAffirm, which runs
 * only for the affirm button, and either button closes the dialog.
 */
package com.weltebex.souzanweb.dialog;

import android.content.Context;
import android.view.View;

import com.weltebex.souzanweb.R;

public abstract class RemindDialog extends BaseDialog implements View.OnClickListener {

    public RemindDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_remind);
        findViewById(R.id.affirm_affirm).setOnClickListener(this);
        findViewById(R.id.affirm_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.affirm_affirm) {
            onAffirm();
        }
        // Reached for both buttons, so cancel just dismisses and affirm dismisses after onAffirm
        // returns.
        dismiss();
    }

    public abstract void onAffirm();
}

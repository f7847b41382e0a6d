/*
 * Abstract confirmation dialog that shows a title with confirm and cancel buttons; a subclass
 * supplies onAffirm, which runs only on confirm.
 */
package com.weltebex.souzanweb.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weltebex.souzanweb.R;

/**
 * 确定对话框
 */

public abstract class AffirmDialog extends BaseDialog implements View.OnClickListener {

    public AffirmDialog(Context context, String title) {
        super(context);
        setContentView(R.layout.dialog_affirm);
        ((TextView)findViewById(R.id.affirm_title)).setText(title);

        findViewById(R.id.affirm_affirm).setOnClickListener(this);
        findViewById(R.id.affirm_cancel).setOnClickListener(this);
    }

    /**
     * Called before the dialog closes, and only when the confirm button is tapped.
     */
    public abstract void onAffirm();

    @Override
    public void onClick(View v) {
        // Either button dismisses, but only the confirm button runs onAffirm first.
        if (v.getId() == R.id.affirm_affirm){onAffirm();}

        dismiss();
    }
}

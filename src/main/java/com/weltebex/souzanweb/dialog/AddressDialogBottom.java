/*
 * Shows a caller-supplied view as a dialog pinned to the bottom of the screen, full width and 300
 * dp tall, with a bottom slide style. The constructor only stores its arguments; onCreate applies
 * the content, the cancel flags and the window layout when the dialog is first built.
 */
package com.weltebex.souzanweb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.smarttop.library.utils.Dev;
import com.weltebex.souzanweb.R;

//底部弹出的dialog
public class AddressDialogBottom extends Dialog {

    /**
     * Kept so onCreate can convert 300 dp to pixels for this screen.
     */
    private Context context;
    private View view;
    private boolean iscancelable;
    private boolean isOutsideCancelable;

    /**
     * iscancelable controls the back key; isOutsideCancelable controls touches outside the dialog.
     */
    public AddressDialogBottom(Context context, View view, boolean iscancelable, boolean isOutsideCancelable) {
        super(context, R.style.MyDialog);
        this.context=context;
        this.view = view;
        this.iscancelable = iscancelable;
        this.isOutsideCancelable = isOutsideCancelable;
    }

    /**
     * Window attributes are set here, after setContentView, so the stored flags and sizes take
     * effect when the dialog is created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        setCancelable(iscancelable);
        setCanceledOnTouchOutside(isOutsideCancelable);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The fixed height is given in dp and converted to pixels, so it keeps the same physical
        // size across screen densities.
        attributes.height =Dev.dp2px(context, 300.0F);
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.dialogBottomWindowAnim);
    }
}

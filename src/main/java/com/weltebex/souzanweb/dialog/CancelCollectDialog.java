/*
 * Centered confirmation dialog with a close button and an ok button, wired through ButterKnife. It
 * cannot be dismissed by back or outside taps. Close dismisses it directly. Ok hands control to a
 * listener that the caller registers through setOnBtnClickListener.
 */
package com.weltebex.souzanweb.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltebex.souzanweb.R;

public class CancelCollectDialog extends BaseDialog {

    private Context context;
    @BindView(R.id.dialog_cc_colse)
    TextView dialog_cc_colse;
    private ClipboardManager myClipboard;
    @BindView(R.id.dialog_cc_ok)
    TextView dialog_cc_ok;

    public CancelCollectDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_canclecollect_layout);
        // Binding must follow setContentView, because the bound views are looked up in the content
        // just set.
        ButterKnife.bind(this);

        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The layout stays put when the soft keyboard appears. Full width with wrap-content height
        // keeps the dialog sized to its contents.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // With both cancel paths off, the close button is the only way the dialog dismisses
        // itself.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        window.setGravity(Gravity.CENTER);
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

        // Looked up from the context passed to the constructor.
        myClipboard= (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);

    }

    /**
     * Close dismisses the dialog. Ok only calls the listener and leaves the dialog open, so the
     * listener decides whether to dismiss. Ok expects a listener to be registered already.
     */
    @OnClick({R.id.dialog_cc_colse, R.id.dialog_cc_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_cc_colse:
                dismiss();
                break;
            case R.id.dialog_cc_ok:
                onBtnClickListener.onBtnClick();
                break;
        }
    }

    /**
     * Replaces any earlier listener; only the last one set receives ok taps.
     */
    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    private OnBtnClickListener onBtnClickListener;
    /**
     * Callback for the ok button, with no arguments.
     */
    public interface OnBtnClickListener {
        void onBtnClick();
    }
}

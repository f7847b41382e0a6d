package com.weltebex.souzanweb.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.weltebex.souzanweb.R;

/**
 * Asks where a picture comes from: album, camera or cancel (取消), at the bottom of the screen.
 * Each button closes the dialog; album and camera then call onAlbum / onCamera.
 */
public abstract class HeadDialog extends BaseDialog implements View.OnClickListener {

    public HeadDialog(Context context) {
        super(context);
        setContentView(R.layout.head_dialog);
        findViewById(R.id.head_dialog_album).setOnClickListener(this);
        findViewById(R.id.head_dialog_camera).setOnClickListener(this);
        findViewById(R.id.head_dialog_cancel).setOnClickListener(this);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.dialogBottomWindowAnim);
    }

    protected abstract void onAlbum();

    protected abstract void onCamera();

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.head_dialog_album) {
            onAlbum();
        } else if (v.getId() == R.id.head_dialog_camera) {
            onCamera();
        }
    }
}

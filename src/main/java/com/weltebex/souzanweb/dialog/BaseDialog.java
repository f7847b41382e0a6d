package com.weltebex.souzanweb.dialog;

import android.content.Context;

/**
 * The base of the app's own dialogs: the framework's dialog (com.zcx.helper.dialog.BaseDialog)
 * that DecodesShareDialog uses directly.
 */
public class BaseDialog extends com.zcx.helper.dialog.BaseDialog {

    public BaseDialog(Context context) {
        super(context);
    }
}

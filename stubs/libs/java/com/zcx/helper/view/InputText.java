// Stand-in for the zcx helper framework (com.zcx.helper): the input check AppUsername, AppPassword and AppVerification share.
package com.zcx.helper.view;

import android.widget.EditText;

import com.zcx.helper.util.UtilToast;

final class InputText {

    private InputText() {
    }

    /** The trimmed text; an empty field shows its hint and throws, so no request goes out with it. */
    static String of(EditText editText) throws Exception {
        String text = editText.getText().toString().trim();
        if (text.isEmpty()) {
            String hint = editText.getHint() == null ? "" : editText.getHint().toString();
            UtilToast.show(hint);
            throw new Exception("empty field: " + hint);
        }
        return text;
    }
}

// Stand-in for the zcx helper framework (com.zcx.helper): password input field.
package com.zcx.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.zcx.helper.util.UtilToast;

public class AppPassword extends EditText {

    public AppPassword(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The trimmed text; when empty, shows the hint and throws. */
    public String getTextString() throws Exception {
        return InputText.of(this);
    }

    /** As getTextString(), and when confirm is not null the text must equal it (else a toast and a throw). */
    public String getTextString(String confirm) throws Exception {
        String text = InputText.of(this);
        if (confirm != null && !confirm.equals(text)) {
            UtilToast.show("两次输入的密码不一致");
            throw new Exception("passwords differ");
        }
        return text;
    }
}

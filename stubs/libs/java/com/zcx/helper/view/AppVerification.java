// Stand-in for the zcx helper framework (com.zcx.helper): verification-code input field.
package com.zcx.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class AppVerification extends EditText {

    public AppVerification(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The trimmed text; when empty, shows the hint and throws. */
    public String getTextString() throws Exception {
        return InputText.of(this);
    }
}

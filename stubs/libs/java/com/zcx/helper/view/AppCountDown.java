// Stand-in for the zcx helper framework (com.zcx.helper): container of a countdown display that subclasses inflate.
package com.zcx.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

public class AppCountDown extends LinearLayout {

    public AppCountDown(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /** Shows the time left; days, hours, minutes and seconds as two-digit strings. */
    public void onTime(String d, String h, String m, String s) {
    }
}

// Stand-in for the zcx helper framework (com.zcx.helper): "get code" button with a 60 s countdown.
package com.zcx.helper.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

public class AppGetVerification extends TextView {

    private static final long SECONDS = 60;

    private CountDownTimer timer;

    public AppGetVerification(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Disables the button and counts 60 s down in its text, then restores text and button. */
    public void startCountDown() {
        if (timer != null) {
            return;
        }
        final CharSequence text = getText();
        setEnabled(false);
        setText(SECONDS + "s");
        timer = new CountDownTimer(SECONDS * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                timer = null;
                setText(text);
                setEnabled(true);
            }
        };
        timer.start();
    }
}

// Stand-in for the zcx helper framework (com.zcx.helper): short toast with the application context.
package com.zcx.helper.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.zcx.helper.app.AppApplication;

public class UtilToast {

    /** Shows text briefly; null or empty text shows nothing. Off the main thread it is posted there. */
    public static void show(final String text) {
        if (TextUtils.isEmpty(text) || AppApplication.INSTANCE == null) {
            return;
        }
        Runnable toast = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AppApplication.INSTANCE, text, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }
}

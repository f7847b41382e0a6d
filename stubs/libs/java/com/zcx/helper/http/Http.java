// Stand-in for the zcx helper framework (com.zcx.helper): the shared OkHttp client and loading dialog.
package com.zcx.helper.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;
import android.widget.ProgressBar;

import com.zcx.helper.app.AppApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class Http {

    private static final Http INSTANCE = new Http();

    private int timeoutSeconds = 30;
    private OkHttpClient client;
    private Dialog dialog;
    private Context dialogContext;

    public static Http getInstance() {
        return INSTANCE;
    }

    /** Connect, read and write timeout of every request, in seconds. */
    public synchronized void allTimeout(int seconds) {
        timeoutSeconds = seconds;
        client = null;
    }

    synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /** Shows the loading dialog over the top activity, if there is one. */
    public void show() {
        show(AppApplication.INSTANCE == null ? null : AppApplication.INSTANCE.getTopActivity());
    }

    public void show(Context context) {
        if (context == null || context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (dialog != null && dialog.isShowing() && dialogContext == context) {
            return;
        }
        dismiss();
        try {
            Dialog loading = new Dialog(context);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loading.setContentView(new ProgressBar(context));
            loading.setCanceledOnTouchOutside(false);
            if (loading.getWindow() != null) {
                loading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            loading.show();
            dialog = loading;
            dialogContext = context;
        } catch (RuntimeException e) {
            Log.e("Http", "loading dialog not shown", e);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (RuntimeException e) {
                Log.e("Http", "loading dialog not dismissed", e);
            }
        }
        dialog = null;
        dialogContext = null;
    }
}

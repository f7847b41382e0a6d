/*
 * Binds the CustomWebView of WebActivity by resource id, from the decor view or a given source
 * view, and nulls it on unbind; calling unbind twice throws because target is cleared the first
 * time.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.view.CustomWebView;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    @UiThread
    public WebActivity_ViewBinding(WebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebActivity_ViewBinding(WebActivity target, View source) {
        this.target = target;

        // The type check makes binding fail if cus_webview in the layout is not a CustomWebView.
        target.cusWebview = Utils.findRequiredViewAsType(source, R.id.cus_webview, "field 'cusWebview'", CustomWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cusWebview = null;
    }
}

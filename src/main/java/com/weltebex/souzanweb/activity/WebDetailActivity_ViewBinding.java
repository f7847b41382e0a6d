/*
 * Binds the title, time and count text views and the CustomWebView of WebDetailActivity by
 * resource id, and nulls all four on unbind. The lookup searches the decor view unless a source
 * view is passed.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.view.CustomWebView;

public class WebDetailActivity_ViewBinding implements Unbinder {
    private WebDetailActivity target;

    @UiThread
    public WebDetailActivity_ViewBinding(WebDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebDetailActivity_ViewBinding(WebDetailActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tv_numbers = Utils.findRequiredViewAsType(source, R.id.tv_numbers, "field 'tv_numbers'", TextView.class);
        // Every lookup is required, so a layout that lacks any of these ids, or holds a view of
        // another type there, fails at binding before the request callback can write to it.
        target.cusWebview = Utils.findRequiredViewAsType(source, R.id.cus_webview, "field 'cusWebview'", CustomWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebDetailActivity target = this.target;
        // Guards against a second unbind, which would otherwise clear an already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTime = null;
        target.tv_numbers = null;
        target.cusWebview = null;
    }
}

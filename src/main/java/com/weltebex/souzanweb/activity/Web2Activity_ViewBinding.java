/*
 * Binds the single WebView of Web2Activity by resource id and nulls it on unbind. The lookup
 * searches the activity's decor view unless a source view is given. A second unbind throws because
 * target is cleared on the first.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.souzanweb.R;

public class Web2Activity_ViewBinding implements Unbinder
{
    private Web2Activity target;

    @UiThread
    public Web2Activity_ViewBinding(Web2Activity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Web2Activity_ViewBinding(Web2Activity target, View source)
    {
        this.target = target;

        // Binding fails if cus_webview is absent or is not a WebView.
        target.cusWebview = Utils.findRequiredViewAsType(source, R.id.cus_webview, "field 'cusWebview'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        Web2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cusWebview = null;
    }
}

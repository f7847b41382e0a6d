/*
 * Wires LoginActivity's view fields and click handling to its inflated layout through ButterKnife
 * helpers. The constructor looks up each id, casts the view and assigns it to the activity field.
 * For the four clickable views it also keeps a reference and installs a listener that forwards to
 * onViewClicked. unbind undoes all of it and may run only once.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.weltebex.souzanweb.R;
import com.zcx.helper.view.AppPassword;
import com.zcx.helper.view.AppUsername;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private LoginActivity target;

    /**
     * Kept so unbind can detach the click listeners after the activity's fields are cleared.
     */
    private View qmuiLoginView;
    private View tvRegistView;
    private View tvForgetPasswordView;
    private View wxLoginIvView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Searches the whole window, so it must run after the content view is set, or the required
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.auPhone = Utils.findRequiredViewAsType(source, R.id.au_phone, "field 'auPhone'", AppUsername.class);
        target.apPassword = Utils.findRequiredViewAsType(source, R.id.ap_password, "field 'apPassword'", AppPassword.class);
        view = Utils.findRequiredView(source, R.id.qmui_login, "field 'qmuiLogin' and method 'onViewClicked'");
        target.qmuiLogin = Utils.castView(view, R.id.qmui_login, "field 'qmuiLogin'", QMUIRoundLinearLayout.class);
        qmuiLoginView = view;
        // The debouncing listener ignores further clicks until its re-enable has been posted to
        // the main thread, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onViewClicked'");
        target.tvRegist = Utils.castView(view, R.id.tv_regist, "field 'tvRegist'", TextView.class);
        tvRegistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
        target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
        tvForgetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wx_login_iv, "field 'wx_login_iv' and method 'onViewClicked'");
        target.wx_login_iv = Utils.castView(view, R.id.wx_login_iv, "field 'wx_login_iv'", ImageView.class);
        wxLoginIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second call fails here instead of dereferencing views that are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.auPhone = null;
        target.apPassword = null;
        target.qmuiLogin = null;
        target.tvRegist = null;
        target.tvForgetPassword = null;
        target.wx_login_iv = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // the activity through these listeners.
        qmuiLoginView.setOnClickListener(null);
        qmuiLoginView = null;
        tvRegistView.setOnClickListener(null);
        tvRegistView = null;
        tvForgetPasswordView.setOnClickListener(null);
        tvForgetPasswordView = null;
        wxLoginIvView.setOnClickListener(null);
        wxLoginIvView = null;
    }
}

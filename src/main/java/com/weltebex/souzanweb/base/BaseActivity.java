/*
 * Abstract base activity whose onCreate drives a fixed template: it sets the layout from
 * getLayoutId, then calls initView and initData, and only then calls super.onCreate. The layout
 * goes through an overridden setContentView, which binds ButterKnife views, applies a transparent
 * status bar and pads the title bar, so initView already sees bound views. A single Gloading
 * holder, built on first use, shows the loading, success, failure and empty states and sends
 * retries to onLoadRetry. Back presses hide the keyboard and the tracked popup first, and
 * onDestroy unbinds the views.
 */
package com.weltebex.souzanweb.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.billy.android.loading.Gloading;
import com.gyf.immersionbar.ImmersionBar;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.emptyView.GlobalAdapter;
import com.zcx.helper.activity.AppActivity;
import com.zcx.helper.util.UtilKeyBoard;

import me.jessyan.autosize.AutoSizeCompat;

public abstract class BaseActivity extends AppActivity {

    /**
     * Set by initViews on every setContentView call and released in onDestroy.
     */
    public Unbinder unbinder;
    /**
     * Wraps whichever view the first show call passes; it is never rebuilt, so views passed later
     * are ignored.
     */
    protected Gloading.Holder mHolder;

    public EditText editText;
    /**
     * Assigned through setPopupWindow; onBackPressed dismisses it only while it is showing.
     */
    public PopupWindow popupWindow;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initViews();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initViews();
    }

    /**
     * Order matters: the layout must already be attached, because ButterKnife.bind and
     * findViewById search the activity's current view tree.
     */
    private void initViews() {

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            builder.detectFileUriExposure();
        }
        ImmersionBar.with(this).transparentStatusBar()  //透明状态栏
                .statusBarDarkFont(true)   //状态栏字体和图标变成深色
                .init();
        unbinder = ButterKnife.bind(this);
        setTitleBarPadding();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initViews();
    }

    /**
     * The layout is set here, so a subclass that calls setContentView again reruns initViews and
     * replaces the binding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置布局内容
        setContentView(getLayoutId());
        //初始化控件
        initView();
        //初始化数据
        initData();
        //调用父类的方法实现
        super.onCreate(savedInstanceState);
    }

    /**
     * Adds top padding equal to the status bar height, and only when the layout contains
     * title_bar_layout on KitKat or later.
     */
    private void setTitleBarPadding() {
        View titleBar = findViewById(R.id.title_bar_layout);
        if (titleBar != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            titleBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        }
    }

    /**
     * Any exception, such as one from a missing title_bar_tv, is caught and ignored.
     */
    public void setTitleName(String titleName) {
        try {
            TextView textView = findViewById(R.id.title_bar_tv);
            textView.setText(titleName);
        } catch (Exception e) {
        }
    }

    /**
     * Passing null leaves the right label untouched; any other text is shown and the label is made
     * visible.
     */
    public void setRightName(String titleName) {
        try {
            TextView textView = findViewById(R.id.title_right_name);
            if (titleName != null) {
                textView.setText(titleName);
                textView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    public void setRightImage(int imageRes) {
    }

    /**
     * 以下处理加载页使用（错误或者空数据）
     */
    public void showLoading(View contentView) {
        initLoadingStatusViewIfNeed(contentView);
        mHolder.showLoading();
    }

    public void showLoadSuccess(View contentView) {
        initLoadingStatusViewIfNeed(contentView);
        mHolder.showLoadSuccess();
    }

    public void showLoadFailed(View contentView) {
        initLoadingStatusViewIfNeed(contentView);
        mHolder.showLoadFailed();
    }

    public void showEmpty(View contentView) {
        initLoadingStatusViewIfNeed(contentView);
        mHolder.showEmpty();
    }

    protected void initLoadingStatusViewIfNeed(View contentView) {
        if (mHolder == null) {
            mHolder = Gloading.from(new GlobalAdapter()).wrap(contentView).withRetry(new Runnable() {
                @Override
                public void run() {
                    onLoadRetry();
                }
            });
        }
        // Every call re-sends this data tag, whether or not the holder was just created.
        mHolder.withData("hide_loading_status_msg");
    }

    protected void onLoadRetry() {
    }

    /**
     * Layout resource set as the content view at the start of onCreate.
     */
    protected abstract int getLayoutId();

    /**
     * Called after the layout is set and its views are bound, and before initData.
     */
    protected abstract void initView();

    /**
     * Called last in the template, right before super.onCreate.
     */
    protected abstract void initData();

    public EditText getEditText() {
        return editText;

    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public void onBack(View view) {
        onBackPressed();
    }

    /**
     * Unlike onBack, closes the screen without hiding the keyboard or the popup; does nothing for
     * a null view.
     */
    public void onTitleBack(View view) {
        if (view != null) {
            finish();
        }
    }

    /**
     * 返回前先收起软键盘和弹窗
     */
    @Override
    public void onBackPressed() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        if (getEditText() != null) {
            UtilKeyBoard.closeKeybord(getEditText());
        }
        if (getPopupWindow() != null) {
            if (getPopupWindow().isShowing()) {
                getPopupWindow().dismiss();
            }
        }
        // Exceptions from the default back handling are caught, so the press is ignored rather
        // than crashing the app.
        try {
            super.onBackPressed();
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Each resource lookup first lets AutoSize rewrite the global density, then returns the same
     * resources.
     */
    @Override
    public Resources getResources() {
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        return super.getResources();
    }
}

/*
 * Abstract fragment that inflates a layout, binds its views, pads the title bar and runs initView
 * then initData in onCreateView. It adds lazy loading: lazyLoad runs once the fragment is visible
 * and its view exists, whichever happens last. The isUIVisible flag links setUserVisibleHint and
 * onCreateView and is cleared after each lazyLoad, so lazyLoad runs once per visible hint.
 */
package com.weltebex.souzanweb.base;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.weltebex.souzanweb.R;
import com.zcx.helper.fragment.AppV4Fragment;

public abstract class BaseFragmentNew extends AppV4Fragment {

    private boolean isUIVisible;
    private View mContentView;
    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).transparentStatusBar()  //透明状态栏
                .statusBarDarkFont(true)   //状态栏字体和图标变成深色
                .init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and kept in mContentView until onDestroyView clears it.
        mContentView = inflater.inflate(getLayoutId(), null);
        unbinder = ButterKnife.bind(this, mContentView);
        setTitleBarPadding(mContentView);
        initView();
        initData();
        // Handles a visible hint that arrived before the view existed, which loadData skipped at
        // the time.
        if (isUIVisible) {
            loadData();
        }
        return mContentView;
    }

    private void setTitleBarPadding(View view) {
        View titleBar = view.findViewById(R.id.title_bar_layout);
        if (titleBar != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            titleBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    public void lazyLoad() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isUIVisible = isVisibleToUser;
        if (isUIVisible) {
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mContentView = null;
    }

    public View getmContentView() {
        return mContentView;
    }

    /**
     * For example, a visible hint before creation returns early here and keeps the flag set, so
     * onCreateView later calls lazyLoad once.
     */
    private void loadData() {
        // mContentView, as getView() is still null while onCreateView runs.
        if (mContentView == null) {
            return;
        }
        if (isUIVisible) {
            lazyLoad();
            isUIVisible = false;
        }
    }
}

/*
 * Shows the "猜你喜欢" screen, which only supplies its layout and loads no data or view setup.
 */
package com.weltebex.souzanweb.activity;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;

/**
 * 猜你喜欢
 */
public class GoodGuessLikeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_guess_like;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }



}

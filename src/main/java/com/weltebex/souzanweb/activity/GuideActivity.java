/*
 * Shows a three-page guide; when the pager ends or experience is invoked, it saves the guide flag,
 * opens MainActivity through startVerifyActivity and closes itself. Both exit paths do the same
 * three steps in the same order.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;

import butterknife.BindView;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.view.GuideView;
import com.zcx.helper.pager.Guide;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.guide_guide_view)
    GuideView guideView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        // Pages appear in argument order: one, two, three.
        guideView.addLayoutId(R.layout.item_guide_one, R.layout.item_guide_two, R.layout.item_guide_three);

        guideView.setOnEndListener(new Guide.OnEndListener() {
            @Override
            public void onEnd() {
                // The flag is saved before navigating, so it is stored even though this activity
                // finishes right after.
                BaseApplication.BasePreferences.saveIsGuide(true);
                startVerifyActivity(MainActivity.class);
                // finish removes the guide from the back stack, so Back from MainActivity does not
                // return here.
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Public with a single View parameter, so it can be called from a click; it skips the
     * remaining pages and leaves the same way onEnd does.
     */
    public void experience(View view) {
        BaseApplication.BasePreferences.saveIsGuide(true);
        startVerifyActivity(MainActivity.class);
        finish();
    }
}

/*
 * Fills an about screen: getLayoutId names the layout, initView sets the title, and initData asks
 * PackageManager for this app's own installed package and shows its versionName after the 版本号
 * label.
 */
package com.weltebex.souzanweb.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;

/**
 * 关于我们: the app's name and its version.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        setTitleName("关于我们");
    }

    @Override
    protected void initData() {
        TextView tvVersion = findViewById(R.id.tv_version);
        try {
            tvVersion.setText("版本号：" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup throws, the version label is left empty.
            tvVersion.setText("");
        }
    }
}

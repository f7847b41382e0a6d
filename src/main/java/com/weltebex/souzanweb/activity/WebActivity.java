/*
 * Web page screen whose content is chosen by an integer id from the launching intent. Ids 200 to
 * 204 each load a fixed address, and any other id loads the backend information page with that id
 * as a query parameter. The title also comes from the intent, and StartActivity packs both extras.
 * Back steps through the page history first, then needs two presses within two seconds to close.
 */
package com.weltebex.souzanweb.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.view.CustomWebView;

public class WebActivity extends BaseActivity {


    @BindView(R.id.cus_webview)
    CustomWebView cusWebview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        setTitleName(getIntent().getStringExtra("title"));
        // Without an "id" extra the id is 0, which falls to the default case and requests
        // index?id=0.
        int id = getIntent().getIntExtra("id", 0);
        switch (id) {
            case 200:
                cusWebview.loadUrl("http://test.app-backend.example/interfaces/information/goH5");
                break;
            case 201:
                cusWebview.loadUrl("https://market.m.taobao.com/apps/recharge/home/home.html?utparam=%7B%22ranger_buckets_native%22%3A%225555_3151%22%7D&spm=a215s.7406091.icons.6&scm=2019.1.2.1003&subSource=stcz_1");
                break;
            case 202:
                cusWebview.loadUrl("https://air.tb.ele.me/o2o-fe/m-ele/cps-coupon/index.html?from=opensite:duompinzhi60134193");
                break;
            case 203:
                cusWebview.loadUrl("https://s.click.taobao.com/t?e=m%3D2%26s%3DdzQc0gKTJw0cQipKwQzePCperVdZeJviyK8Cckff7TVRAdhuF14FMTnq%2FAWVi9TcMMgx22UI05av%2FcFfkTcrshCzavbnwG5YhmFweZWTKnG24OHw8sRy%2BUexBitTar5lpXXbv1mizeOdzyyO9CIkVU0PUbK0m8lKotYzDcQ4SzIk3ajAyOG5%2FNZAcBtK7CKQwmwBo7yXhWJmHJLC6FpInCzFyapdkDnSjPobR%2B9Wl%2BqqGxr42djOuvQ2dTYp%2Bn82sd%2B%2Ff4Fhw9b5kQ6D%2BtPiFntk%2FYIf9eRvFFuWZYDlkq%2FybzewQA3O7w%3D%3D&pvid=25016850&union_lens=lensId:0b835d09_0bfe_170e181b4c3_2f89");
                break;
            case 204:
                cusWebview.loadUrl("https://s.click.taobao.com/t?e=m%3D2%26s%3Dllp8D%2BFhwRkcQipKwQzePCperVdZeJviyK8Cckff7TVRAdhuF14FMRP6aPqfozL9xq3IhSJN6GSv%2FcFfkTcrshCzavbnwG5YhmFweZWTKnGU%2FWdEjELaI95%2F6527OltCpXXbv1mizeOdzyyO9CIkVU0PUbK0m8lKotYzDcQ4SzIk3ajAyOG5%2FNZAcBtK7CKQwmwBo7yXhWJmHJLC6FpInCzFyapdkDnSjPobR%2B9Wl%2BoDZZ8w6LKUEUtRIy3Y8lGD8HTPyqWu%2F6OW40TDkQBfP99kJUfav0XV3DIVHTTCqAgqQl%2FkAeeHjBHZgxICYlSSfE%2BH0gbC0KpP0bJfNEbCCd5BcN4TYKqVwuFIwfmXUgSnbw%2BguORYCwqLDV67mieiYFF01%2F3FaWEcFakYCq3FdrbhtOVaBwGI&pvid=25016850&union_lens=lensId:0b1b15bd_0d14_170e1810804_ca71");
                break;
            default:
                // For example, id 57 loads the information page ending in index?id=57.
                cusWebview.loadUrl("http://test.app-backend.example/interfaces/information/index?id=" + id);

        }
    }


    /**
     * The keys "title" and "id" must match what initData reads.
     */
    public static void StartActivity(Context context, String title, int id) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("title", title).putExtra("id", id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Holds the time of the last back press that showed the hint; starting at 0 makes the first
     * press after the history runs out always show it.
     */
    private long exitTime = 0;

    @Override
    public void onBackPressed() {
        if (cusWebview.canGoBack()) {
            cusWebview.goBack();
        } else {
            // The clock restarts only when the hint is shown. A press 2000 ms or less after it
            // finishes the screen, while a slower press shows the hint again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
        }
    }

}

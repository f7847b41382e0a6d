/*
 * Web page screen that takes its title and address from the launching intent. initView configures
 * the WebView (scripts, DOM storage, cache, zoom, file access rules, no mixed content) and then
 * loads the address. Its WebViewClient cancels any page whose certificate check fails, shows the
 * shared loading indicator between page start and finish, and logs each navigation request. Back
 * first steps back in the WebView history; when there is none, two presses within two seconds
 * close the screen.
 */
package com.weltebex.souzanweb.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;
import com.zcx.helper.http.Http;

public class Web2Activity extends BaseActivity
{


    @BindView(R.id.cus_webview)
    WebView cusWebview;

    /**
     * Replaced in initView by the intent's "url" extra, which is null if the launcher did not set
     * it.
     */
    private String url = "";

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_web2;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    @Override
    protected void initView()
    {
        setTitleName(getIntent().getStringExtra("title"));
        url = getIntent().getStringExtra("url");
        WebSettings settings = cusWebview.getSettings();
        // Without settings nothing is configured and the page is never loaded.
        if (settings == null)
        {
            return;
        }
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置应用缓存API是否可用
        settings.setAppCacheEnabled(true);
        //设置应用缓存内容的最大值
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        //设置应用缓存的路径
        settings.setAppCachePath(getCacheDir().getAbsolutePath());
        //设置是否保存密码在WebView中
        settings.setSavePassword(false);
        //可缩放
        settings.setSupportZoom(true);
        settings.setUserAgentString("");

        settings.setAllowFileAccess(true);// 设置允许访问文件数据
        // File access is on, yet pages loaded from file URLs may read neither other files nor
        // other origins.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setUseWideViewPort(true);                  //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);             // 缩放至屏幕的大小

        // 设置编码格式
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // setMixedContentMode exists only from API 21. Older versions keep their default
        // mixed-content behaviour. A secure page loads no plain-HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        cusWebview.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
            {
                //证书校验失败时拒绝加载
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                // The indicator shown here is dismissed in onPageFinished, so each started load
                // pairs with one dismissal.
                Http.getInstance().show(Web2Activity.this);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                Http.getInstance().dismiss();
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
            {
                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
            {
                Log.e("shouldOverng: ", url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        Log.e("UserAgreementAct", "url:" + url);
        cusWebview.loadUrl(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Binds cusWebview for this activity; the back handling below relies on it.
        ButterKnife.bind(this);

    }

    @Override
    protected void initData()
    {
    }

    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always only shows the hint, because the current time minus 0 exceeds 2000 ms.
     */
    private long exitTime = 0;

    @Override
    public void onBackPressed()
    {
        if (cusWebview.canGoBack())
        {
            cusWebview.goBack();
        } else
        {
            // A press at 10 000 ms after a hint at 9 000 ms gives 1 000, not over 2000, so the
            // screen finishes. A press at 12 500 ms gives 3 500 and shows the hint again.
            if ((System.currentTimeMillis() - exitTime) > 2000)
            {
                Toast.makeText(getApplicationContext(), "再按一次退出", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else
            {
                finish();
            }
        }
    }
}

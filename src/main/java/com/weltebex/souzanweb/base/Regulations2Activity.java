package com.weltebex.souzanweb.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weltebex.souzanweb.R;

/**
 * A web page under the title bar for an authorisation: shows getTitleName(), loads getUrl() and,
 * instead of following a link or redirect of the page, hands its URL to toUrl.
 */
public abstract class Regulations2Activity extends Base2Activity {

    protected WebView webView;

    public abstract String getUrl();

    public abstract void toUrl(String url);

    public abstract String getTitleName();

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.regulations2_activity);
        setTitleName(getTitleName());
        webView = findViewById(R.id.regulations2_web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                toUrl(url);
                return true;
            }
        });
        if (!TextUtils.isEmpty(getUrl())) {
            webView.loadUrl(getUrl());
        }
    }
}

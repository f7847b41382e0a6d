/*
 * Configures a WebView for in-app browsing and tracks whether the current page failed. Every
 * constructor runs init, which applies the settings and installs MyWebClient; a WebChromeClient is
 * installed only when one of the webViewSetting overloads is called. The shared loadError flag is
 * set by the chrome client when a title contains "error" and by onReceivedError, and
 * onPageFinished reads it to enable the view or hide it. The Http helper's show is called when a
 * page starts, and its dismiss when a title arrives, a page finishes or an error occurs.
 */
package com.weltebex.souzanweb.view;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zcx.helper.http.Http;

@SuppressLint("SetJavaScriptEnabled")
public class CustomWebView extends WebView
{
	private OnWebViewIntent onWebViewIntent;
	private boolean loadError = false;
	private Context mContext;
	private ProgressBar progressBar;

	public CustomWebView(Context context)
	{
		super(context);
		this.mContext = context;
		init();
	}

	public CustomWebView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.mContext = context;
		init();
	}

	public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		this.mContext = context;
		init();
	}

	public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing)
	{
		super(context, attrs, defStyleAttr, privateBrowsing);
		this.mContext = context;
		init();
	}

	private void init()
	{
		setWebView();
	}

	// 相应 WebView 的设定
	public void setWebView()
	{

		setWebViewSetting();
		setWebViewClient(new MyWebClient());
	}

	public void setWebViewSetting()
	{
		// Wide viewport with overview mode lays the page out at its own viewport width and zooms
		// out to fit the screen width.
		getSettings().setUseWideViewPort(true);
		getSettings().setLoadWithOverviewMode(true);
		getSettings().setDisplayZoomControls(false);
		getSettings().setJavaScriptEnabled(true);
		getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		getSettings().setAllowFileAccess(true);
		getSettings().setSupportZoom(false);
		getSettings().setBuiltInZoomControls(true);
		getSettings().setDomStorageEnabled(true);
		getSettings().setDatabaseEnabled(true);
		getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		getSettings().setDefaultTextEncodingName("UTF-8");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			// A secure page loads no plain-http subresources.
			getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		}
	}

	public void setOnWebViewIntent(OnWebViewIntent onWebViewIntent)
	{
		this.onWebViewIntent = onWebViewIntent;
	}

	public void webViewSetting()
	{
		//控制 webview 的内容变化
		setWebChromeClient(new WebChromeClient()
		{
			@Override
			public boolean onJsAlert(WebView view, String url, String message, JsResult result)
			{

				return super.onJsAlert(view, url, message, result);
			}

			@Override
			public void onReceivedTitle(WebView view, String title)
			{
				Http.getInstance().dismiss();
				// The check ignores case: a title such as "404 Error" lowercases to "404 error"
				// and sets loadError, and onPageFinished then hides the view; an empty or null
				// title clears the flag.
				if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error"))
				{
					loadError = true;
				} else
				{
					loadError = false;
				}
			}
		});
	}


	public void webViewSetting(final TextView tvTitle)
	{
		//控制 webview 的内容变化
		setWebChromeClient(new WebChromeClient()
		{
			@Override
			public boolean onJsAlert(WebView view, String url, String message, JsResult result)
			{

				return super.onJsAlert(view, url, message, result);
			}

			@Override
			public void onReceivedTitle(WebView view, String title)
			{
				Http.getInstance().dismiss();
				// The title is copied only when it is non-empty and a TextView was given; the
				// error test below runs either way.
				if (!TextUtils.isEmpty(title) && tvTitle != null)
				{
					tvTitle.setText(title);
				}
				if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error"))
				{
					loadError = true;
				} else
				{
					loadError = false;
				}
			}
		});
	}


	public class MyWebClient extends WebViewClient
	{
		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
		{
			// 证书无效时不加载
			handler.cancel();
		}

		@Override
		public void onLoadResource(WebView view, String url)
		{
			super.onLoadResource(view, url);
		}

		@Override
		public void onPageFinished(WebView view, String url)
		{
			Http.getInstance().dismiss();
			getSettings().setBlockNetworkImage(false);
			// A view hidden here stays GONE, since nothing in this class makes it visible again; a
			// later successful load only re-enables it.
			if (!loadError)
			{
				setEnabled(true);
			} else
			{
				setEnabled(false);
				setVisibility(GONE);
			}

		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon)
		{
			super.onPageStarted(view, url, favicon);
			Http.getInstance().show(getContext());
			// Disabled while loading, so it takes no input until onPageFinished re-enables it.
			setEnabled(false);
		}

		//错误时调用
		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
		{
			super.onReceivedError(view, errorCode, description, failingUrl);
			// The flag stays set until a title without "error" arrives; the view is hidden at once
			// rather than waiting for onPageFinished.
			loadError = true;
			setVisibility(GONE);
			Http.getInstance().dismiss();
		}

		@Override
		public void onScaleChanged(WebView view, float oldScale, float newScale)
		{
			super.onScaleChanged(view, oldScale, newScale);
		}

		@Override
		public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event)
		{
			return super.shouldOverrideKeyEvent(view, event);
		}

		//重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不用新开浏览器
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			Log.e("shouldOverng: ", url);
			// Web links load in this same view; other schemes (tel:, mailto:, an app's) go to the
			// app that handles them, as the view cannot load them. Returning true keeps the system
			// from opening a browser.
			if (!url.startsWith("http:") && !url.startsWith("https:"))
			{
				try
				{
					// If no installed app handles the scheme, the exception is dropped and the tap
					// does nothing.
					getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				} catch (ActivityNotFoundException e)
				{
				}
				return true;
			}
			view.loadUrl(url);
			return true;
		}
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// pauseTimers stops JavaScript timers, layout and parsing for every WebView in the
		// process, not just this one, so onResume's resumeTimers must follow.
		pauseTimers();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		resumeTimers();
	}


	public interface OnWebViewIntent
	{
		void onLoadFinished();
	}
}

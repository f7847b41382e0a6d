package com.weltebex.souzanweb.emptyView;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.billy.android.loading.Gloading;
import com.weltebex.souzanweb.R;

/**
 * The page Gloading puts over a content view: an icon and a message for loading, failure (a tap
 * retries) and no data; nothing once loaded.
 */
public class GlobalLoadingStatusView extends LinearLayout implements View.OnClickListener {

    private final ImageView imageView;
    private final TextView textView;
    private final Runnable retryTask;

    public GlobalLoadingStatusView(Context context, Runnable retryTask) {
        super(context);
        this.retryTask = retryTask;
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        LayoutInflater.from(context).inflate(R.layout.global_loading_status_view, this, true);
        imageView = findViewById(R.id.global_loading_status_image);
        textView = findViewById(R.id.global_loading_status_text);
    }

    public void setStatus(int status) {
        boolean show = true;
        boolean retry = false;
        int image = R.mipmap.loading;
        String text = "加载中...";
        if (status == Gloading.STATUS_LOAD_SUCCESS) {
            show = false;
        } else if (status == Gloading.STATUS_LOAD_FAILED) {
            retry = true;
            image = R.mipmap.ic_placeholder;
            text = "加载失败，点击重试";
        } else if (status == Gloading.STATUS_EMPTY_DATA) {
            image = R.mipmap.ic_placeholder;
            text = "暂无数据";
        }
        imageView.setImageResource(image);
        textView.setText(text);
        setOnClickListener(retry && retryTask != null ? this : null);
        setClickable(retry);
        setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * true hides the message, leaving the icon (the caller passes whether its holder asked to
     * hide it); false shows it.
     */
    public void setMsgViewVisibility(boolean hide) {
        textView.setVisibility(hide ? GONE : VISIBLE);
    }

    @Override
    public void onClick(View v) {
        retryTask.run();
    }
}

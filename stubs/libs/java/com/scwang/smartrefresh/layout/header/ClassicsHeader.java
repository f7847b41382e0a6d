// Stand-in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.header.ClassicsHeader.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.text.DateFormat;
import java.util.Date;

/**
 * A text line telling the pull state, with the time of the last finished refresh below it.
 */
public class ClassicsHeader extends TextView implements RefreshHeader {

    private DateFormat timeFormat;
    private Date lastUpdate;
    private String title = "下拉可以刷新";

    /**
     * Only a centred text line that shows no time until setTimeFormat is called; the library's
     * ClassicsHeader also draws an arrow and a progress icon, and has a last-update format of its
     * own.
     */
    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.DKGRAY);
        setTextSize(13);
        show();
    }

    /**
     * The format gives the whole last-update line, e.g. "更新于 10:20".
     */
    public ClassicsHeader setTimeFormat(DateFormat format) {
        timeFormat = format;
        show();
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                title = "下拉可以刷新";
                break;
            case ReleaseToRefresh:
                title = "释放立即刷新";
                break;
            case Refreshing:
                title = "正在刷新...";
                break;
            case None:
                if (oldState == RefreshState.Refreshing) {
                    title = "刷新完成";
                    lastUpdate = new Date();
                }
                break;
            default:
                break;
        }
        show();
    }

    private void show() {
        if (lastUpdate != null && timeFormat != null) {
            setText(title + "\n" + timeFormat.format(lastUpdate));
        } else {
            setText(title);
        }
    }
}

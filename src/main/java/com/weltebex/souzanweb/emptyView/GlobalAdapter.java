/*
 * Supplies Gloading with a status view for each load state. A convertView is reused only if it is
 * already a GlobalLoadingStatusView; otherwise a new one is built with the holder's context and
 * retry task. The holder's extra data can switch the message view's mode.
 */
package com.weltebex.souzanweb.emptyView;

import android.view.View;

import com.billy.android.loading.Gloading;

public class GlobalAdapter implements Gloading.Adapter {
    @Override
    public View getView(Gloading.Holder holder, View convertView, int status) {
        GlobalLoadingStatusView statusView = null;
        // Any other kind of view in convertView is ignored and replaced, not reused.
        if (convertView != null && convertView instanceof GlobalLoadingStatusView) {
            statusView = (GlobalLoadingStatusView) convertView;
        }

        if (statusView == null) {
            statusView = new GlobalLoadingStatusView(holder.getContext(), holder.getRetryTask());
        }

        // status 的值可取以下几个值
        //    STATUS_LOADING
        //    STATUS_LOAD_SUCCESS
        //    STATUS_LOAD_FAILED
        //    STATUS_EMPTY_DATA
        statusView.setStatus(status);

        // 通过自定義 Holder 的扩展数据设置 statusView 的显示模式
        final boolean isHide = "hide_loading_status_msg".equals(holder.getData());
        statusView.setMsgViewVisibility(isHide);

        return statusView;
    }

}

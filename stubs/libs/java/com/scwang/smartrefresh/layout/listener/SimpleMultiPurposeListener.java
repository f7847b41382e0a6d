// Stand-in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Empty callbacks; subclasses override the ones they need.
 */
public class SimpleMultiPurposeListener {

    public void onRefresh(RefreshLayout refreshLayout) {
    }

    public void onLoadMore(RefreshLayout refreshLayout) {
    }
}

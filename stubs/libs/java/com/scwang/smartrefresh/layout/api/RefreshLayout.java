// Stand-in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.api.RefreshLayout (the members the app calls).
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as its listeners and the global initializer see it.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    /**
     * Ends the load and refuses further loads until the next refresh has finished.
     */
    RefreshLayout finishLoadMoreWithNoMoreData();

    /**
     * With this on, a drag that leaves the content at its end loads more without the full pull.
     */
    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    RefreshLayout setEnableOverScrollDrag(boolean enabled);

    RefreshLayout setEnableOverScrollBounce(boolean enabled);

    /**
     * Whether content too short to scroll may still be pulled up to load more.
     */
    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled);

    RefreshLayout setEnableScrollContentWhenRefreshed(boolean enabled);
}

// Stand-in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.constant.RefreshState (the states used here).
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    PullUpToLoad,
    ReleaseToLoad,
    Loading
}

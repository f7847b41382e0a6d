/*
 * Shows one paged, refreshable list of fans. The first showing maps the tab title to a type and
 * loads page 1. Pull-to-refresh reloads page 1 and replaces the rows, and pull-up asks for the
 * page after currentInfo's current_page and appends it. All three paths share one MyFanListPost,
 * so page and type are set on it right before each execute.
 */
package com.weltebex.souzanweb.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.adapter.MyFanAdapter;
import com.weltebex.souzanweb.base.BaseFragment;
import com.weltebex.souzanweb.bean.MyFanBean;
import com.weltebex.souzanweb.conn.MyFanListPost;
import com.weltebex.souzanweb.view.CustomRecycleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

/**
 * Fans list for one tab of MyFanActivity. The "title" argument picks the type sent with every page
 * request (全部 0, 直邀 1, 推荐 2, 潜在 3), and paging follows current_page and last_page.
 */
public class MyFanFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;
    private CustomRecycleView recyclerView;

    /**
     * The last successful reply. Its paging numbers choose the next page; while it is null,
     * pull-up requests nothing.
     */
    private MyFanBean currentInfo;
    private MyFanAdapter myFanAdapter;
    /**
     * Set from the title argument. A title that matches no case leaves it at its previous value,
     * which is 0 at first.
     */
    private int type;

    public static MyFanFragment newInstance(Bundle args) {
        MyFanFragment fragment = new MyFanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_my_fan;
    }

    @Override
    protected void initData() {
        View view = getmContentView();
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myFanAdapter = new MyFanAdapter());
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, current_page 2 of last_page 5 asks for page 3, while 5 of 5
                // switches the footer to its no-more-data state instead.
                if (currentInfo != null && currentInfo.getData().getCurrent_page() < currentInfo.getData().getLast_page()) {
                    myFanListPost.page = currentInfo.getData().getCurrent_page() + 1;
                    myFanListPost.type = type;
                    // Action 1 is the value onSuccess checks to append the rows instead of
                    // replacing them.
                    myFanListPost.execute(false, 1);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, and its reply replaces the rows rather than
                // appending.
                myFanListPost.page = 1;
                myFanListPost.type = type;
                myFanListPost.execute(false);
            }
        });
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // getArguments() must hold a "title" string, since a switch on a null string throws.
        switch (getArguments().getString("title")) {
            case "全部":
                type = 0;
                break;
            case "直邀":
                type = 1;
                break;
            case "推荐":
                type = 2;
                break;
            case "潜在":
                type = 3;
                break;
        }
        myFanListPost.type = type;
        myFanListPost.page = 1;
        myFanListPost.execute(true);
    }

    private MyFanListPost myFanListPost = new MyFanListPost(new AsyCallBack<MyFanBean>() {
        @Override
        public void onSuccess(String toast, int action, MyFanBean myFanBean) throws Exception {
            if (myFanBean.getCode() == 200) {
                currentInfo = myFanBean;
                // A total of 0 turns off both pull gestures, leaving only the empty view.
                refreshLayout.setEnableLoadMore(myFanBean.getData().getTotal() != 0);
                refreshLayout.setEnableRefresh(myFanBean.getData().getTotal() != 0);
                if (action == 0) {
                    myFanAdapter.setNewData(myFanBean.getData().getData());
                } else {
                    myFanAdapter.addData(myFanBean.getData().getData());
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String error, int type, Object o) throws Exception {
            UtilToast.show(error);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both spinners and sets the no_data layout, inflated into the list's parent, as
            // the adapter's empty view, which shows whenever the adapter holds no rows.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            myFanAdapter.setEmptyView(R.layout.no_data, (ViewGroup) recyclerView.getParent());
        }
    });
}

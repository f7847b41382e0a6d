/*
 * Shows a paged list of shops for the type id passed in the intent, with pull-to-refresh and
 * load-more. initData sends the first page request and wires up the refresh layout. One request
 * object is reused for every page, with its type_id and page set before each execute. The response
 * callback keeps the last reply in currentInfo, which load-more reads to pick the next page, and
 * it replaces the list on type 0 or appends to it otherwise. onEnd stops both refresh animations
 * and sets the no-data layout as the adapter's empty view.
 */
package com.weltebex.souzanweb.activity;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.adapter.SelectShopAdapter;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.SelectShopListBean;
import com.weltebex.souzanweb.conn.SelectShopListPost;
import com.weltebex.souzanweb.view.CustomRecycleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

/**
 * 精品店商品列表
 */
public class BoutiqueShopListXActivity extends BaseActivity {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;

    private SelectShopAdapter selectShopAdapter;
    /**
     * Last reply with code 200; it stays null until such a reply arrives, and while it is null
     * load-more stops instead of fetching.
     */
    private SelectShopListBean currentInfo;
    private String id = "";
    private String title = "";

    @Override
    protected void initView() {
        title = getIntent().getStringExtra("title");
        setTitleName(title);
    }

    @Override
    protected void initData() {
        // A missing id extra becomes "0", which is still sent as type_id.
        id = "" + getIntent().getIntExtra("id", 0);

        selectShopListPost.type_id = id;
        selectShopListPost.page = 1;
        selectShopListPost.execute(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        selectShopAdapter = new SelectShopAdapter();
        recyclerView.setAdapter(selectShopAdapter);

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: current_page 2 and last_page 5 ask for page 3; once current_page
                // reaches last_page, no request is made and the footer switches to no-more-data.
                if (currentInfo != null && currentInfo.getData().getCurrent_page() < currentInfo.getData().getLast_page()) {
                    selectShopListPost.page = currentInfo.getData().getCurrent_page() + 1;
                    selectShopListPost.type_id = id;
                    // The 1 here is the type onSuccess receives, so this page is appended rather
                    // than replacing the list.
                    selectShopListPost.execute(false, 1);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                selectShopListPost.page = 1;
                selectShopListPost.type_id = id;
                selectShopListPost.execute(false);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boutique_shop_list_x_new;
    }

    /**
     * Built as a field initializer, so it exists before initView and initData use it; the callback
     * reads the adapter and views only when a response arrives.
     */
    private SelectShopListPost selectShopListPost = new SelectShopListPost(new AsyCallBack<SelectShopListBean>() {
        @Override
        public void onSuccess(String toast, int type, SelectShopListBean info) throws Exception {
            if (info.getCode() == 200) {
                currentInfo = info;
                if (type == 0) {
                    //刷新
                    selectShopAdapter.setNewData(info.getData().getData());
                } else {
                    //加载更多
                    selectShopAdapter.addData(info.getData().getData());
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object obj) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            // The empty view is set again after each request ends.
            selectShopAdapter.setEmptyView(R.layout.no_data, (ViewGroup) recyclerView.getParent());
        }
    });
}

/*
 * Shows a paged list of announcements loaded through CommuniquePost. initData asks for page 1;
 * pull-to-refresh asks for page 1 again; load-more asks for the page after the last one received,
 * until current_page reaches last_page. The shared callback replaces the adapter's list for type 0
 * and appends for other types. currentInfo keeps the latest response's page numbers for the next
 * load-more. Tapping a row opens WebDetailActivity with that row's id as a string extra.
 */
package com.weltebex.souzanweb.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.adapter.CommuniqueAdapter;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.CommuniqueBean;
import com.weltebex.souzanweb.conn.CommuniquePost;
import com.weltebex.souzanweb.view.CustomRecycleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class CommuniqueActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private CommuniqueAdapter communiqueAdapter;

    private CommuniqueBean currentInfo;
    /**
     * The callback touches refreshLayout and communiqueAdapter, so it relies on initView having
     * bound the views and created the adapter before any response arrives.
     */
    private CommuniquePost communiquePost = new CommuniquePost(new AsyCallBack<CommuniqueBean>() {
        @Override
        public void onSuccess(String toast, int type, CommuniqueBean bean) throws Exception {
            if (bean.getCode() == 200) {
                currentInfo = bean;
                // A total of 0 turns off both load-more and pull-to-refresh, so an empty result
                // leaves no gesture to ask again.
                refreshLayout.setEnableLoadMore(bean.getData().getTotal() != 0);
                refreshLayout.setEnableRefresh(bean.getData().getTotal() != 0);
                // Type 0 replaces the list (first load and refresh); load-more passes 1, so its
                // page is appended below the rows already shown.
                if (type == 0)
                    communiqueAdapter.setNewData(bean.getData().getData());
                else {
                    communiqueAdapter.addData(bean.getData().getData());
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after success or failure alike, so the refresh and load-more spinners always
            // stop.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            // The no_data layout is attached after each request, so the adapter has it to show
            // whenever the list ends up empty.
            communiqueAdapter.setEmptyView(R.layout.no_data, (ViewGroup) recyclerView.getParent());
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_communique;
    }


    @Override
    protected void initView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        communiqueAdapter = new CommuniqueAdapter();
        recyclerView.setAdapter(communiqueAdapter);

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Before any response, or on the last page, no request is made. For example,
                // current_page 3 with last_page 3 stops here, while 2 of 3 asks for page 3.
                if (currentInfo == null || currentInfo.getData().getCurrent_page() >= currentInfo.getData().getLast_page()) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                } else {
                    communiquePost.page = currentInfo.getData().getCurrent_page() + 1;
                    communiquePost.execute(false, 1);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 lets the type-0 reply replace the whole list rather than add
                // to it.
                communiquePost.page = 1;
                communiquePost.execute(false);
            }
        });
    }

    @Override
    protected void initData() {
        setTitleName("官方公告");
        communiquePost.page = 1;
        communiquePost.execute(true);
        communiqueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // the adapter holds all loaded pages, currentInfo only the last one
                startActivity(new Intent(CommuniqueActivity.this, WebDetailActivity.class).putExtra("id",((CommuniqueBean.DataBeanX.DataBean) adapter.getData().get(position)).getId()+""));
            }
        });
    }


}

/*
 * Shows a paged vertical list of articles and opens the details screen for a tapped item. initData
 * loads page 1, and pull-to-refresh reloads page 1. Load-more asks for the page after the last one
 * received, but only while the server reports more pages. The last good response is kept in
 * currentInfo and drives that paging decision. The callback replaces or appends the adapter data
 * and always stops the refresh indicators.
 */
package com.weltebex.souzanweb.activity;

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
import com.weltebex.souzanweb.adapter.CommercialCollegeAdapter;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.CommercialCollegeListBean;
import com.weltebex.souzanweb.conn.CommercialCollegeListPost;
import com.weltebex.souzanweb.view.CustomRecycleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class CommercialCollegeActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CommercialCollegeAdapter commercialCollegeAdapter;
    /**
     * Stays null until the first successful reply, and load-more is refused while it is null.
     */
    private CommercialCollegeListBean currentInfo; //当前页面信息

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commercial_college;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(commercialCollegeAdapter = new CommercialCollegeAdapter());
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: current_page 2 with last_page 3 requests page 3. At page 3 of 3, or
                // before any reply has arrived, nothing is sent and the footer reports that there
                // is no more data.
                if (currentInfo != null && currentInfo.getData().getCurrent_page() < currentInfo.getData().getLast_page()) {
                    commercialCollegeListPost.page = currentInfo.getData().getCurrent_page() + 1;
                    // The 1 makes onSuccess append the new rows instead of replacing the list.
                    commercialCollegeListPost.execute(false, 1);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    // Also closes any running refresh, because no request was sent that would
                    // reach onEnd.
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                commercialCollegeListPost.page = 1;
                commercialCollegeListPost.execute(false);
            }
        });

        commercialCollegeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped item's id to the details screen; the cast assumes the adapter
                // holds DataBean items.
                CommercialCollegeDetailsActivity.StartActivity(CommercialCollegeActivity.this,((CommercialCollegeListBean.DataBeanX.DataBean)adapter.getData().get(position)).getId());
            }
        });
    }

    @Override
    protected void initData() {
        setTitleName("商学院");
        // The first load always requests page 1.
        commercialCollegeListPost.page = 1;
        commercialCollegeListPost.execute(true);
    }

    private CommercialCollegeListPost commercialCollegeListPost = new CommercialCollegeListPost(new AsyCallBack<CommercialCollegeListBean>() {

        @Override
        public void onSuccess(String toast, int type, CommercialCollegeListBean dataBean) throws Exception {
            if (dataBean.getCode() == 200) {
                currentInfo = dataBean;
                // A total of 0 turns off both pull gestures, leaving the empty view on screen. Any
                // non-empty reply turns them back on.
                refreshLayout.setEnableLoadMore(dataBean.getData().getTotal() != 0);
                refreshLayout.setEnableRefresh(dataBean.getData().getTotal() != 0);
                if (type == 0) {
                    commercialCollegeAdapter.setNewData(dataBean.getData().getData());
                } else {
                    commercialCollegeAdapter.addData(dataBean.getData().getData());
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int errorType, Object obj) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            // Runs after success or failure alike; the no_data layout appears whenever the adapter
            // holds no rows.
            commercialCollegeAdapter.setEmptyView(R.layout.no_data, (ViewGroup) recyclerView.getParent());
        }
    });

}

/*
 * Shows today's and this month's income above a three-column grid of paged entries, with
 * pull-to-refresh and load-more. One GroupOrderListPost is reused for every load: page is set and
 * then execute runs. Its callback rewrites the header text and either replaces or appends the grid
 * data, keeping the response in currentInfo for paging. No type filter is set on this request.
 */
package com.weltebex.souzanweb.activity;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.adapter.MyEarningsAdapter;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.GroupOrderListBean;
import com.weltebex.souzanweb.conn.GroupOrderListPost;
import com.weltebex.souzanweb.view.CustomRecycleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

/**
 * 收益通知
 */
public class MyEarningsActivity extends BaseActivity {

    @BindView(R.id.tv_top_price)
    TextView tv_top_price;
    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MyEarningsAdapter myEarningsAdapter;
    /**
     * Latest successful response; load-more reads current_page and last_page from its nested list,
     * and it stays null until a load succeeds.
     */
    private GroupOrderListBean currentInfo;
    private GroupOrderListPost groupOrderListPost=new GroupOrderListPost(new AsyCallBack<GroupOrderListBean>() {
        @Override
        public void onSuccess(String toast, int type, GroupOrderListBean groupOrderListBean) throws Exception {
            if (groupOrderListBean.getCode()==200) {
                currentInfo = groupOrderListBean;
                // The header is rewritten on every successful page, so it always shows the income
                // figures from the newest response.
                tv_top_price.setText("今日收益:¥"+groupOrderListBean.getData().getToday_income()+"   本月收益:¥"+groupOrderListBean.getData().getMonth_income());
                // A list total of 0 turns off both refresh and load-more; only a later response
                // with a non-zero total turns them back on.
                refreshLayout.setEnableLoadMore(groupOrderListBean.getData().getList().getTotal()!=0);
                refreshLayout.setEnableRefresh(groupOrderListBean.getData().getList().getTotal()!=0);
                // Type 0 replaces the grid; load-more passes a trailing 1, so its page is
                // appended.
                if(type==0){
                    myEarningsAdapter.setNewData(groupOrderListBean.getData().getList().getData());
                }else {
                    myEarningsAdapter.addData(groupOrderListBean.getData().getList().getData());
                }
            }else{
                // A non-200 code keeps the current grid and header and only shows the message.
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String error, int type, Object json) throws Exception {
            UtilToast.show(error);
        }

        @Override
        public void onEnd(String json, int type) throws Exception {
            // Runs after success or failure, always stopping both indicators and attaching the
            // no_data view to the grid's parent for the empty case.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            myEarningsAdapter.setEmptyView(R.layout.no_data,(ViewGroup)recyclerView.getParent());
        }

    });
    @Override
    protected void initView() {
        setTitleName("收益通知");
    }

    @Override
    protected void initData() {
        groupOrderListPost.page=1;
        groupOrderListPost.execute(true);
        // Three entries per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(myEarningsAdapter = new MyEarningsAdapter());
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: current_page 1 with last_page 3 requests page 2; at the last page, or
                // before any success, the footer switches to no-more-data without a request.
                if(currentInfo!=null&&currentInfo.getData().getList().getCurrent_page()<currentInfo.getData().getList().getLast_page()){
                    groupOrderListPost.page=currentInfo.getData().getList().getCurrent_page()+1;
                    groupOrderListPost.execute(false,1);
                }else{
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 and replaces the grid.
                groupOrderListPost.page=1;
                groupOrderListPost.execute(false);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_earnings;
    }
}

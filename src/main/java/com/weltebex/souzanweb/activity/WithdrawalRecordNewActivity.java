/*
 * Withdrawal history list built the same way as WithdrawalRecordActivity, but it uses
 * WithdrawalRecordNewAdapter and the activity_withdrawal_record_new layout. A page-1 request
 * starts in initData before the adapter is made. Refresh reloads page 1 and replaces the rows,
 * while load-more asks for the next page with action id 1 and appends it. currentInfo, the latest
 * reply, is what the load-more handler reads to pick the next page number.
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
import com.weltebex.souzanweb.adapter.WithdrawalRecordNewAdapter;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.WithRecordListBean;
import com.weltebex.souzanweb.conn.WithdrawalRecordListPost;
import com.weltebex.souzanweb.view.CustomRecycleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalRecordNewActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private List<WithRecordListBean.DataBeanX.DataBean> list = new ArrayList<>();

    private WithdrawalRecordListPost withdrawalRecordListPost = new WithdrawalRecordListPost(new AsyCallBack<WithRecordListBean>() {
    @Override
    public void onSuccess(String toast, int actionId, Object transformObj, WithRecordListBean withRecordListBean) throws Exception {
        // Kept even when the code is not 200, so paging continues from whatever page that reply
        // reports.
        currentInfo=withRecordListBean;
        if(withRecordListBean.getCode()==200){
            // Replies carrying action id 1 come from load-more and are appended; every other reply
            // replaces the adapter's rows.
            if(actionId == 0){
                withdrawalRecordAdapter.setNewData(withRecordListBean.getData().getData());
            }else{
                withdrawalRecordAdapter.addData(withRecordListBean.getData().getData());
            }
        }else{
            UtilToast.show(toast);
        }
    }
    @Override
    public void onFail(String toast, int actionId, Object transformObj) throws Exception {
        // A failed request only shows the message; currentInfo keeps its previous reply.
        UtilToast.show(toast);
    }
    @Override
    public void onEnd(String toast, int actionId) throws Exception {
        // Both the load-more and refresh animations end here, so neither handler has to know which
        // one started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Runs after every request; the empty layout uses the RecyclerView's parent as its
        // container.
        withdrawalRecordAdapter.setEmptyView(R.layout.no_data, (ViewGroup) recyclerView.getParent());
    }
    });

    @Override
        protected void initView() {
        setTitleName("提现记录");
    }

    /**
     * Assigned in initData once the first request is already underway; both success paths use it.
     */
    private WithdrawalRecordNewAdapter withdrawalRecordAdapter;
    private WithRecordListBean currentInfo;

    @Override
    protected void initData() {
        // Always begins from page 1 when the screen opens.
        withdrawalRecordListPost.page = 1;
        withdrawalRecordListPost.execute(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        withdrawalRecordAdapter = new WithdrawalRecordNewAdapter();
        recyclerView.setAdapter(withdrawalRecordAdapter);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A pull before the first reply, or after one without data, only ends the load.
                // Example: current 1 of last 1 means no more pages.
                if (currentInfo == null || currentInfo.getData() == null) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // The next page is current + 1 only while current is below last; for example,
                // current 2 of last 4 requests page 3.
                if (currentInfo.getData().getCurrent_page() < currentInfo.getData().getLast_page()) {
                    withdrawalRecordListPost.page = currentInfo.getData().getCurrent_page() + 1;
                    withdrawalRecordListPost.execute(false, 1);
                } else {
                    refreshLayout.finishLoadMore();
                    // Puts the footer into its no-more-data state once the last page has been
                    // shown.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                withdrawalRecordListPost.page = 1;
                // Pull-to-refresh resets page to 1, and the reply replaces the list.
                withdrawalRecordListPost.execute(false);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_record_new;
    }

}

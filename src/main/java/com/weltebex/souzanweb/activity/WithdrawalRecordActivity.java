/*
 * Paged withdrawal history list. initData starts a page-1 request, then sets up the RecyclerView,
 * adapter and refresh listener. Pull-to-refresh asks for page 1 again, and the reply replaces the
 * list. Load-more asks for the page after currentInfo's current page with action id 1, and the
 * reply is appended. Each reply is stored in currentInfo, and onEnd stops both refresh indicators
 * and attaches the empty view.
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
import com.weltebex.souzanweb.adapter.WithdrawalRecordAdapter;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.WithRecordListBean;
import com.weltebex.souzanweb.conn.WithdrawalRecordListPost;
import com.weltebex.souzanweb.view.CustomRecycleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class WithdrawalRecordActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private WithdrawalRecordListPost withdrawalRecordListPost = new WithdrawalRecordListPost(new AsyCallBack<WithRecordListBean>() {
    @Override
    public void onSuccess(String toast, int actionId, Object transformObj, WithRecordListBean withRecordListBean) throws Exception {
        // Stored before the code check, so even a non-200 reply becomes the basis for the next
        // load-more page number.
        currentInfo=withRecordListBean;
        if(withRecordListBean.getCode()==200){
            // Load-more passes action id 1 and appends; any other id replaces the list, as on the
            // first load and on refresh.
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
        UtilToast.show(toast);
    }
    @Override
    public void onEnd(String toast, int actionId) throws Exception {
        // Both indicators are stopped whichever one was active.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The empty view is attached after every request, with the RecyclerView's parent as its
        // container.
        withdrawalRecordAdapter.setEmptyView(R.layout.no_data, (ViewGroup) recyclerView.getParent());
    }
    });

    @Override
        protected void initView() {
        setTitleName("提现记录");
    }

    /**
     * Created in initData right after the first request is started; the response callbacks use it.
     */
    private WithdrawalRecordAdapter withdrawalRecordAdapter;
    private WithRecordListBean currentInfo;

    @Override
    protected void initData() {
        // Page is reset to 1 before the first load.
        withdrawalRecordListPost.page = 1;
        withdrawalRecordListPost.execute(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        withdrawalRecordAdapter = new WithdrawalRecordAdapter();
        recyclerView.setAdapter(withdrawalRecordAdapter);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Before the first response, or after one without data, there is no page to go on
                // from. Example: current 2 of last 3 requests page 3.
                if (currentInfo == null || currentInfo.getData() == null) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Another page is requested only while current is below last; for example, current
                // 3 of last 3 shows the no-more-data state instead.
                if (currentInfo.getData().getCurrent_page() < currentInfo.getData().getLast_page()) {
                    withdrawalRecordListPost.page = currentInfo.getData().getCurrent_page() + 1;
                    withdrawalRecordListPost.execute(false, 1);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                withdrawalRecordListPost.page = 1;
                // Refresh resets to page 1 without an action id, so the reply replaces the list.
                withdrawalRecordListPost.execute(false);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_record;
    }

}

/*
 * Shows income settlement records in a pull-to-refresh RecyclerView filled by
 * UserSettlementLlistPost. initData starts the first request and sets up the list and refresh
 * listener. Refresh sends the request again, while load-more is ended at once with no more data.
 * The response callback replaces or appends adapter data and, in onEnd, stops both indicators. A
 * static IncomeRecordA lets other classes copy text to the clipboard.
 */
package com.weltebex.souzanweb.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.adapter.IncomeRecordAdapter;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.IncomeRecordListBean;
import com.weltebex.souzanweb.conn.UserSettlementLlistPost;
import com.weltebex.souzanweb.view.CustomRecycleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class IncomeRecordActivity extends BaseActivity {

    /**
     * Static so the adapter can reach the copy action; it holds this activity's clipboard through
     * the anonymous class until replaced or until this activity is destroyed.
     */
    public static IncomeRecordA incomeRecordA;
    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the latest response, overwritten on each success.
     */
    private IncomeRecordListBean mBasisBean;
    private IncomeRecordAdapter incomeRecordAdapter;
    private List<IncomeRecordListBean.DataBeanX> list = new ArrayList<>();

    /**
     * Assigned in initData, after the copy callback is created in initView. copy works only once
     * this is set.
     */
    private ClipboardManager myClipboard;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_record;
    }

    @Override
    protected void initView() {
        setTitleName("收益结算明细");
        // A fresh instance is made each time initView runs, replacing whatever the static field
        // held.
        incomeRecordA = new IncomeRecordA() {

            @Override
            public void copy(String text) {
                ClipData myClip;
                myClip = ClipData.newPlainText("text", text);
                myClipboard.setPrimaryClip(myClip);
                UtilToast.show("复制成功");
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference so it stops pointing at this activity once it is destroyed.
        incomeRecordA = null;
    }

    @Override
    protected void initData() {
        // The first load passes true, and refresh passes false. The request starts before
        // incomeRecordAdapter is created a few lines below. The callback uses that adapter, so
        // this depends on the response being delivered after initData returns.
        userSettlementLlistPost.execute(true);
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        incomeRecordAdapter = new IncomeRecordAdapter();
        recyclerView.setAdapter(incomeRecordAdapter);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                userSettlementLlistPost.execute(false);
            }
        });
        // Marks no more data up front, so the footer does not offer paging before the first load
        // finishes.
        refreshLayout.finishLoadMore();
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    private UserSettlementLlistPost userSettlementLlistPost = new UserSettlementLlistPost(new AsyCallBack<IncomeRecordListBean>() {
        @Override
        public void onSuccess(String toast, int type, Object o, IncomeRecordListBean info) throws Exception {
            mBasisBean = info;
            if (mBasisBean.code == 200) {
                // type 0 replaces the adapter's items, and any other type appends to them.
                if (type == 0) {
                    incomeRecordAdapter.setNewData(mBasisBean.data);
                } else {
                    incomeRecordAdapter.addData(mBasisBean.data);
                }
            } else {
                // A non-200 code keeps the current items and shows the server message.
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // onEnd runs after a request finishes, stopping both indicators so the spinner does
            // not hang. It sets the no_data layout as the adapter's empty view, attached under the
            // RecyclerView's parent.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            incomeRecordAdapter.setEmptyView(R.layout.no_data, (ViewGroup) (recyclerView.getParent()));
        }
    });

/**
 * Single-method callback held in incomeRecordA. copy(text) puts plain text on the clipboard and
 * shows a confirmation toast.
 */
public interface IncomeRecordA {
    void copy(String text);
}
}

/*
 * Shows the user's orders for one status in a paged list with pull-to-refresh and load-more. On
 * first visibility, the tab title in the arguments picks a numeric status. Before each call, that
 * status and a page number are written into the shared myOrderPost request. Later pages follow the
 * page numbers of the last reply kept in currentInfo, and the callback replaces the list for
 * action 0 and appends for any other action. Tapping a row's copy view puts the order id on the
 * clipboard, and tapping its top area opens the order detail screen.
 */
package com.weltebex.souzanweb.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.weltebex.souzanweb.activity.OrderDetailActivity;
import com.weltebex.souzanweb.adapter.MyOrderAdapter;
import com.weltebex.souzanweb.base.BaseFragment;
import com.weltebex.souzanweb.bean.MyOrderBean;
import com.weltebex.souzanweb.conn.MyOrderPost;
import com.weltebex.souzanweb.view.CustomRecycleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class MyOrderFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;

    /**
     * Last reply with code 200, whose current and last page numbers drive load-more; it stays null
     * until the first such reply.
     */
    private MyOrderBean currentInfo;
    private MyOrderAdapter myOrderAdapter;
    /**
     * Status code sent with every request; it stays 0 unless the title matches one of the four tab
     * names.
     */
    private int type;
    private ClipboardManager myClipboard;

    @Override
    protected void initData() {

        myClipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myOrderAdapter = new MyOrderAdapter());
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (currentInfo != null) {
                    // Pages are compared from the last reply: with current_page 2 and last_page 5,
                    // page 3 is requested with action 1, so onSuccess appends it.
                    if (currentInfo.getData().getCurrent_page() < currentInfo.getData().getLast_page()) {
                        myOrderPost.page = currentInfo.getData().getCurrent_page() + 1;
                        myOrderPost.status = type;
                        myOrderPost.execute(false, 1);
                    } else {
                        // Already on the last page, so the footer is closed and marked as having
                        // no more data.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        refreshLayout.finishRefresh();
                    }
                } else {
                    // No reply has arrived yet, so there is no page to continue from.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and omits the action 1 that load-more passes, which
                // is what onSuccess uses to choose appending.
                myOrderPost.page = 1;
                myOrderPost.status = type;
                myOrderPost.execute(false);
            }
        });
        myOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.qmui_copy://复制
                        ClipData myClip;
                        // The order id is turned into a string by concatenation and copied as
                        // plain text with the label "text".
                        String text = myOrderAdapter.getData().get(position).getOrder_id() + "";
                        myClip = ClipData.newPlainText("text", text);
                        myClipboard.setPrimaryClip(myClip);
                        UtilToast.show("复制成功");
                        break;
                    case R.id.ll_top:
                        // The detail screen receives the order id as a string extra under
                        // "orderId".
                        getContext().startActivity(new Intent(getContext(), OrderDetailActivity.class).putExtra("orderId", myOrderAdapter.getData().get(position).getOrder_id() + ""));
                        break;
                }

            }
        });
    }

    public static MyOrderFragment newInstance(Bundle args) {

        MyOrderFragment fragment = new MyOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The arguments must carry a "title"; it decides the status filter for this tab.
        String title = getArguments().getString("title");

        switch (title) {
            case "全部":
                type = 0;
                break;
            case "已付款":
                type = 12;
                break;
            case "已结算":
                type = 3;
                break;
            case "已失效":
                type = 13;
                break;
        }
        myOrderPost.status = type;
        myOrderPost.page = 1;
        myOrderPost.execute(true);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_my_order;
    }

    /**
     * Created with the fragment, so it exists before initData and onFragmentFirstVisible use it;
     * its callbacks touch refreshLayout and the adapter, which initData sets up.
     */
    private MyOrderPost myOrderPost = new MyOrderPost(new AsyCallBack<MyOrderBean>() {
        @Override
        public void onSuccess(String toast, int action, MyOrderBean myOrderBean) throws Exception {
            if (myOrderBean.getCode() == 200) {
                currentInfo = myOrderBean;
                // A total of 0 turns off both pull gestures, so an empty status shows only the
                // empty view.
                refreshLayout.setEnableLoadMore(myOrderBean.getData().getTotal() != 0);
                refreshLayout.setEnableRefresh(myOrderBean.getData().getTotal() != 0);
                if (action == 0) {
                    myOrderAdapter.setNewData(myOrderBean.getData().getData());
                } else {
                    myOrderAdapter.addData(myOrderBean.getData().getData());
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
            // Runs after success or failure, so whichever indicator started the call is closed
            // here; the empty layout is set each time and is shown by the adapter while its list
            // is empty.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            myOrderAdapter.setEmptyView(R.layout.no_data, (ViewGroup) recyclerView.getParent());
        }
    });
}

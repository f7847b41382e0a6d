/*
 * Shows a paged list of messages with pull-to-refresh and load-more, all fetched through one
 * shared MessageListPost whose page and type_id fields are set before each execute. initData loads
 * page 1 for the current type. Tapping the title bar flips type between 4 and 1, swaps the title
 * background and reloads page 1. Every response goes to one callback, which on code 200 stores the
 * response as currentInfo (read later by load-more) and then replaces or appends the adapter data.
 */
package com.weltebex.souzanweb.activity;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.adapter.MessageAdapter;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.MessageBean;
import com.weltebex.souzanweb.conn.MessageListPost;
import com.weltebex.souzanweb.view.CustomRecycleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class MessageActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;
    private MessageAdapter messageAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    MessageBean currentInfo;
    /**
     * Sent as type_id; it starts at 4 and onViewClicked toggles it between 4 and 1.
     */
    private int type=4;

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(messageAdapter=new MessageAdapter());
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for another page only when the last response reports current_page below
                // last_page, e.g. page 2 of 5 requests page 3. Before any response, or on the last
                // page, it ends load-more and marks that there is no more data.
                if (currentInfo != null && currentInfo.getData().getCurrent_page() < currentInfo.getData().getLast_page()) {
                    messageListPost.page = currentInfo.getData().getCurrent_page() + 1;
                    messageListPost.execute(false, 1);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                messageListPost.page = 1;
                // Refresh reuses whatever type_id the last initData or title tap set.
                messageListPost.execute(false);
            }
        });
    }

    @Override
    protected void initData() {
        messageListPost.page = 1;
        messageListPost.type_id=type;
        messageListPost.execute(true);
    }

    private MessageListPost messageListPost = new MessageListPost(new AsyCallBack<MessageBean>() {
        @Override
        public void onSuccess(String toast, int type, MessageBean info) throws Exception {
            if (info.getCode() == 200) {
                currentInfo = info;
                // Both gestures are turned off when total is 0, so an empty list can't be pulled;
                // a later reload that reports items turns them back on.
                refreshLayout.setEnableLoadMore(info.getData().getTotal() != 0);
                refreshLayout.setEnableRefresh(info.getData().getTotal() != 0);
                // Type 0 replaces the list and any other value appends. The load-more call passes
                // 1 as its second execute argument, while refresh and the initial load pass none.
                if (type == 0) {
                    messageAdapter.setNewData(info.getData().getData());
                } else {
                    messageAdapter.addData(info.getData().getData());
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object info) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both indicators and sets the no_data layout as the adapter's empty view,
            // placed in the recycler view's parent.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            messageAdapter.setEmptyView(R.layout.no_data, (ViewGroup) recyclerView.getParent());
        }
    });
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @OnClick(R.id.ll_title)
    public void onViewClicked() {
        if(type==1){
            llTitle.setBackgroundResource(R.mipmap.img_message_title_left);
            type=4;
        }else{
            llTitle.setBackgroundResource(R.mipmap.img_message_title_right);
            type=1;
        }
        messageListPost.page = 1;
        messageListPost.type_id=type;
        messageListPost.execute(true);
    }
}

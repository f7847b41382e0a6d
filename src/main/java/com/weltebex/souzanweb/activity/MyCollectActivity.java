/*
 * Shows the user's collected stores as a paged list with pull-to-refresh and load-more, and lets
 * them remove a store from it. One MyCollectPost object is reused for every load: callers set page
 * and type_id on it and then execute it. Its callback either replaces or appends the adapter data
 * and keeps the newest response in currentInfo for paging. Tapping an item's collect icon opens a
 * confirm dialog whose button sends a StoreUnCollectPost, and a successful removal reloads page
 * one. Tapping the item's top area opens that store's details.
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
import com.weltebex.souzanweb.adapter.MyCollectAdapter;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.MyCollectBean;
import com.weltebex.souzanweb.bean.StoreUnCollectBean;
import com.weltebex.souzanweb.conn.MyCollectPost;
import com.weltebex.souzanweb.conn.StoreUnCollectPost;
import com.weltebex.souzanweb.dialog.CancelCollectDialog;
import com.weltebex.souzanweb.view.CustomRecycleView;
import com.zcx.helper.app.AppCallBack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

/**
 * 我的收藏
 */
public class MyCollectActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MyCollectAdapter myCollectAdapter;
    /**
     * Last successful response; load-more reads its current_page and last_page to choose the next
     * page, and it stays null until the first load succeeds.
     */
    private MyCollectBean currentInfo;
    private MyCollectPost myCollectPost=new MyCollectPost(new AsyCallBack<MyCollectBean>() {
        @Override
        public void onSuccess(String toast, int type, MyCollectBean bean) throws Exception {
            if (bean.getCode()==200) {
                currentInfo=bean;
                // A total of 0 turns off both load-more and pull-to-refresh, so an empty list
                // cannot be pulled; only a later response with a non-zero total turns them back
                // on.
                refreshLayout.setEnableLoadMore(bean.getData().getTotal()!=0);
                refreshLayout.setEnableRefresh(bean.getData().getTotal()!=0);
                // Type 0 comes from the first load, refresh and the reload after removal, and
                // replaces the list; load-more executes with a trailing 1, so its page is appended
                // instead.
                if(type==0){
                    myCollectAdapter.setNewData(bean.getData().getData());
                }else {
                    myCollectAdapter.addData(bean.getData().getData());
                }
            }else {
                // A non-200 code leaves the list as it was and only shows the server message.
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String error, int type, Object bean) throws Exception {
            UtilToast.show(error);
        }

        @Override
        public void onEnd(String json, int type) throws Exception {
            // onEnd runs after success and failure alike, so both spinners always stop and the
            // no_data view is attached to the list's parent for when the adapter is empty.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            myCollectAdapter.setEmptyView(R.layout.no_data,(ViewGroup)recyclerView.getParent());
        }
    });
    private CancelCollectDialog cancelCollectDialog;
    // position of the item whose collect icon opened the dialog
    private int collectPosition;
    private  StoreUnCollectPost storeUnCollectPost=new StoreUnCollectPost(new AsyCallBack<StoreUnCollectBean>() {
        @Override
        public void onSuccess(String toast, int type, StoreUnCollectBean bean) throws Exception {
            if (bean.getCode()==200) {
                // After a successful removal the first page is fetched again rather than dropping
                // the row locally, so paging restarts at page 1 with the same type_id as every
                // other load.
                myCollectPost.type_id="3";
                myCollectPost.page=1;
                myCollectPost.execute(true);
            }
            // The server message is shown whether or not the removal succeeded.
            UtilToast.show(toast);
        }

        @Override
        public void onFail(String error, int type, Object bean) throws Exception {
            UtilToast.show(error);
        }

    });
    @Override
    protected void initView() {
        setTitleName("我的收藏");
    }

    @Override
    protected void initData() {
        // Registers CallBack, whose onRefersh reloads the first page with the same parameters as
        // pull-to-refresh.
        setAppCallBack(new CallBack());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here, before the first execute, because every load callback
        // writes into myCollectAdapter.
        recyclerView.setAdapter( myCollectAdapter=new MyCollectAdapter());
        myCollectPost.type_id="3";
        myCollectPost.page=1;
        myCollectPost.execute(true);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: current_page 2 with last_page 5 requests page 3; when current_page has
                // reached last_page, or nothing has loaded yet, the footer goes to its
                // no-more-data state and no request is sent.
                if(currentInfo!=null&&currentInfo.getData().getCurrent_page()<currentInfo.getData().getLast_page()){
                    myCollectPost.page=currentInfo.getData().getCurrent_page()+1;
                    myCollectPost.type_id="3";
                    myCollectPost.execute(false,1);
                }else{
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 with no trailing type, so the result replaces
                // the list.
                myCollectPost.page=1;
                myCollectPost.type_id="3";
                myCollectPost.execute(false);
            }
        });
        myCollectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter,  View view, int position) {
                switch (view.getId()){
                    case R.id.iv_collect:
                        // The dialog and its listener are built once and reused, so the listener
                        // reads the position from this field instead of capturing it; every icon
                        // tap overwrites it before the dialog is shown.
                        collectPosition = position;
                        if (cancelCollectDialog == null) {
                            cancelCollectDialog = new CancelCollectDialog(MyCollectActivity.this);
                            cancelCollectDialog.setOnBtnClickListener(new CancelCollectDialog.OnBtnClickListener() {
                                @Override
                                public void onBtnClick() {
                                    cancelCollectDialog.dismiss();
                                    // The row is looked up again at confirm time in the adapter's
                                    // current data, and its store_id is sent as a string.
                                    storeUnCollectPost.id=((MyCollectBean.DataBeanX.DataBean)adapter.getData().get(collectPosition)).getStore_id()+"";
                                    storeUnCollectPost.execute(true);
                                }
                            });
                        }
                        cancelCollectDialog.show();
                        break;
                    case R.id.ll_top:
                        // Opens the store details for the tapped row's store_id.
                        StoreDetailsActivity.StartActivity(MyCollectActivity.this,((MyCollectBean.DataBeanX.DataBean)adapter.getData().get(position)).getStore_id());
                        break;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    /**
     * Passed to the base activity through setAppCallBack; onRefersh repeats pull-to-refresh by
     * resetting to page 1 and replacing the list.
     */
    public class CallBack implements AppCallBack {

        public CallBack() {

        }

        public void onRefersh() {
            myCollectPost.page=1;
            myCollectPost.type_id="3";
            myCollectPost.execute(false);
        }

    }
}

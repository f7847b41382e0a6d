/*
 * Shows the shops of one category, given by the "id" argument, in a paged vertical list with
 * pull-to-refresh and load-more. The id and a page number are written into the shared
 * selectShopListPost before each call. Load-more follows the page numbers of the last reply kept
 * in currentInfo, and replies with action 0 replace the list while others are appended. A CallBakc
 * registered in initData reloads page 1, the same way as the first load, when its onRefersh is
 * called.
 */
package com.weltebex.souzanweb.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.adapter.SelectShopAdapter;
import com.weltebex.souzanweb.base.BaseFragment;
import com.weltebex.souzanweb.bean.SelectShopListBean;
import com.weltebex.souzanweb.conn.SelectShopListPost;
import com.zcx.helper.app.AppCallBack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class SelectShopContentFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private SelectShopAdapter selectShopAdapter;
    /**
     * Last reply with code 200; while it is null, load-more stops at once.
     */
    private SelectShopListBean currentInfo;
    /**
     * Category id from the arguments, set on first visibility and sent as type_id with every
     * request.
     */
    private String id;

    @Override
    protected void initData() {
        // Hands a CallBakc to setAppCallBack, so a call to its onRefersh reloads this list from
        // page 1.
        setAppCallBack(new CallBakc());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(selectShopAdapter = new SelectShopAdapter());
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (currentInfo != null) {
                    // With current_page 1 and last_page 3, page 2 is requested with action 1, and
                    // onSuccess appends it.
                    if (currentInfo.getData().getCurrent_page() < currentInfo.getData().getLast_page()) {
                        selectShopListPost.page = currentInfo.getData().getCurrent_page() + 1;
                        selectShopListPost.type_id = id;
                        selectShopListPost.execute(false, 1);
                    } else {
                        // Last page reached: the footer is closed and shows that no more data
                        // remains.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        refreshLayout.finishRefresh();
                    }
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and omits the action 1 that load-more passes, which
                // is what onSuccess uses to choose appending.
                selectShopListPost.page = 1;
                selectShopListPost.type_id = id;
                selectShopListPost.execute(false);
            }
        });
    }

    public static SelectShopContentFragment newInstance(Bundle args) {

        SelectShopContentFragment fragment = new SelectShopContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        id = getArguments().getString("id");
        selectShopListPost.type_id = id;
        selectShopListPost.page = 1;
        selectShopListPost.execute(true);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_select_shop_content;
    }


    private SelectShopListPost selectShopListPost = new SelectShopListPost(new AsyCallBack<SelectShopListBean>() {
        @Override
        public void onSuccess(String toast, int action, SelectShopListBean selectShopListBean) throws Exception {
            if (selectShopListBean.getCode() == 200) {
                currentInfo = selectShopListBean;
                // A total of 0 disables both pull gestures, leaving only the empty view.
                refreshLayout.setEnableLoadMore(selectShopListBean.getData().getTotal() != 0);
                refreshLayout.setEnableRefresh(selectShopListBean.getData().getTotal() != 0);
                if (action == 0) {
                    selectShopAdapter.setNewData(selectShopListBean.getData().getData());
                } else {
                    selectShopAdapter.addData(selectShopListBean.getData().getData());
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
            // Runs after success or failure, so either indicator is closed here, and the empty
            // layout is set for an empty list.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            selectShopAdapter.setEmptyView(R.layout.no_data, (ViewGroup) recyclerView.getParent());
        }
    });

    public class CallBakc implements AppCallBack {
        /**
         * Reloads page 1 with the current id, passing true as the first load does.
         */
        public void onRefersh() {
            selectShopListPost.type_id = id;
            selectShopListPost.page = 1;
            selectShopListPost.execute(true);
        }
    }
}

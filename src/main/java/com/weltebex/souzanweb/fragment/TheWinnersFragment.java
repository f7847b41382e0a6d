/*
 * Shows the winners list from one unpaged request. onFragmentFirstVisible fetches it once, and
 * pull-to-refresh fetches it again through the same theWinnersPost. A code of 200 replaces every
 * row with the returned data; any other code, or a failure, only shows the toast and leaves the
 * previous rows. Load-more is switched off, so the empty onLoadMore is not used.
 */
package com.weltebex.souzanweb.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.adapter.TheWinnersAdapter;
import com.weltebex.souzanweb.base.BaseFragment;
import com.weltebex.souzanweb.bean.TheWinnersBean;
import com.weltebex.souzanweb.conn.TheWinnersPost;
import com.weltebex.souzanweb.view.CustomRecycleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class TheWinnersFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private TheWinnersAdapter theWinnersAdapter;



    private TheWinnersPost theWinnersPost = new TheWinnersPost(new AsyCallBack<TheWinnersBean>() {

        @Override
        public void onSuccess(String toast, int type, TheWinnersBean info) throws Exception {
            if (info.getCode() == 200) {
                theWinnersAdapter.setNewData(info.getData());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object extData) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Only the refresh indicator needs closing, since load-more is disabled; no empty view
            // is set, so an empty result shows a blank list.
            refreshLayout.finishRefresh();
        }
    });


    @Override
    protected int layoutId() {
        return R.layout.fragment_the_winners;
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(theWinnersAdapter = new TheWinnersAdapter());
        // No paging fields are read from this response, so only pull-to-refresh is offered.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                theWinnersPost.execute(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        theWinnersPost.execute(true);
    }
}

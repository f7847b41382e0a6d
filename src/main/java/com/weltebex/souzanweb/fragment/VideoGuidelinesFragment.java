/*
 * Shows a paged list of guideline entries for request type 2 and opens the details screen for a
 * tapped row. onFragmentFirstVisible loads page 1. Pull-to-refresh reloads page 1, and load-more
 * requests the page after currentInfo's current page. All three go through the one
 * newGuideLinesPost, whose type and page fields are set before each execute. The callback keeps
 * the last response, replaces rows on type 0 and appends them otherwise, then ends both indicators
 * and attaches the no_data empty view.
 */
package com.weltebex.souzanweb.fragment;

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
import com.weltebex.souzanweb.activity.NewGuideLinesDetailsActivity;
import com.weltebex.souzanweb.adapter.VideoGuidelinesAdapter;
import com.weltebex.souzanweb.base.BaseFragment;
import com.weltebex.souzanweb.bean.NewGuideLinesBean;
import com.weltebex.souzanweb.conn.NewGuideLinesPost;
import com.weltebex.souzanweb.view.CustomRecycleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class VideoGuidelinesFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Last successful response, null until the first success; load-more compares its current_page
     * with last_page and stops at the end, or while this is still null.
     */
    private NewGuideLinesBean currentInfo;
    private VideoGuidelinesAdapter videoGuidelinesAdapter;


    private NewGuideLinesPost newGuideLinesPost = new NewGuideLinesPost(new AsyCallBack<NewGuideLinesBean>() {

        @Override
        public void onSuccess(String toast, int type, NewGuideLinesBean info) throws Exception {
            if (info.getCode() == 200) {
                currentInfo = info;
                refreshLayout.setEnableLoadMore(info.getData().getTotal() == 0 ? false : true);
                // Unlike the list fragment that only turns off load-more, refresh is also disabled
                // when total is 0, so an empty list leaves no gesture here that requests it again.
                refreshLayout.setEnableRefresh(info.getData().getTotal() == 0 ? false : true);
                // This type is the callback argument, not newGuideLinesPost.type: 0 replaces the
                // rows, and anything else, such as the load-more call that passes 1, appends them.
                if (type == 0) {
                    videoGuidelinesAdapter.setNewData(info.getData().getData());
                } else {
                    videoGuidelinesAdapter.addData(info.getData().getData());
                }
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
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            videoGuidelinesAdapter.setEmptyView(R.layout.no_data, (ViewGroup) recyclerView.getParent());//显示空布局
        }

    });


    @Override
    protected int layoutId() {
        return R.layout.fragment_video_guidelines;
    }

    @Override
    protected void initData() {
        recyclerView.setAdapter(videoGuidelinesAdapter = new VideoGuidelinesAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//头部
                // The type field is set again before every execute so that each page request
                // carries 2.
                newGuideLinesPost.type=2;
                newGuideLinesPost.page = 1;
                newGuideLinesPost.execute(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {//底部尾部
                if (currentInfo != null) {
                    // Example: at current_page 1 of last_page 4, page 2 is requested; at 4 of 4,
                    // the footer reports no more data.
                    if (currentInfo.getData().getCurrent_page() < currentInfo.getData().getLast_page()) {
                        newGuideLinesPost.page = currentInfo.getData().getCurrent_page() + 1;
                        newGuideLinesPost.type=2;
                        newGuideLinesPost.execute(false, 1);
                    } else {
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
        });
        videoGuidelinesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's id comes from the adapter's current data list and is passed to
                // the details activity.
                NewGuideLinesDetailsActivity.StartActivity(getContext(),((NewGuideLinesBean.DataBeanX.DataBean)adapter.getData().get(position)).getId());
            }
        });

    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        newGuideLinesPost.type=2;
        newGuideLinesPost.page = 1;
        newGuideLinesPost.execute(true);
    }
}

/*
 * Shows one paged list of guideline articles whose category comes from the integer that
 * newInstance stores under "position" and onCreate reads back. The first request runs when the
 * fragment first becomes visible. Pull-to-refresh reloads page 1, and load-more asks for the page
 * after the one recorded in the last good response. All three paths share the single
 * newGuideLinesPost object, setting its type and page before each execute, and its callback either
 * replaces or appends list data depending on the type it reports. Tapping an item opens the
 * details screen for that item's id.
 */
package com.weltebex.souzanweb.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.activity.NewGuideLinesDetailsActivity;
import com.weltebex.souzanweb.adapter.ArticleGuidelinesAdapter;
import com.weltebex.souzanweb.base.BaseFragment;
import com.weltebex.souzanweb.bean.NewGuideLinesBean;
import com.weltebex.souzanweb.conn.NewGuideLinesPost;
import com.weltebex.souzanweb.view.CustomRecycleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class ArticleGuidelinesFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ArticleGuidelinesAdapter articleGuidelinesAdapter;
    /**
     * Category sent as the request's type; it stays 0 when the fragment has no arguments.
     */
    private int position;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle=getArguments();
        if (bundle!=null){
            position=bundle.getInt("position");
        }
    }

    /**
     * Last response with code 200; load-more reads its current and last page to decide whether
     * another page exists.
     */
    private NewGuideLinesBean currentInfo;
    private NewGuideLinesPost newGuideLinesPost = new NewGuideLinesPost(new AsyCallBack<NewGuideLinesBean>() {
        @Override
        public void onSuccess(String toast, int type, NewGuideLinesBean info) throws Exception {
            if (info.getCode() == 200) {
                currentInfo=info;
                // A total of 0 turns off both pull gestures, and they stay off until a later
                // response reports a non-zero total.
                refreshLayout.setEnableLoadMore(info.getData().getTotal()!=0);
                refreshLayout.setEnableRefresh(info.getData().getTotal()!=0);
                // Type 0 replaces the list; any other type, such as the 1 passed by load-more,
                // appends to it.
                if (type == 0) {
                    articleGuidelinesAdapter.setNewData(info.getData().getData());
                } else {
                    articleGuidelinesAdapter.addData(info.getData().getData());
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
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            // The empty view is attached only once a request has ended, so the no-data layout
            // cannot show before the first response arrives.
            articleGuidelinesAdapter.setEmptyView(R.layout.no_data, (ViewGroup) recyclerView.getParent());

        }
    });
    @Override
    protected int layoutId() {
        return R.layout.fragment_article_guidelines;
    }

    @Override
    protected void initData() {
        recyclerView.setAdapter(articleGuidelinesAdapter=new ArticleGuidelinesAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // Example: current_page 2 and last_page 5 request page 3. With current_page 5
                    // of 5, or no successful response yet, load-more ends in the no-more-data
                    // state and no request is sent.
                    if (currentInfo!=null&&currentInfo.getData().getCurrent_page() < currentInfo.getData().getLast_page()) {
                        newGuideLinesPost.page = currentInfo.getData().getCurrent_page() + 1;
                        newGuideLinesPost.type = position;
                        // Passing 1 as the type makes onSuccess append the page instead of
                        // replacing the list.
                        newGuideLinesPost.execute(false,1);
                    } else {
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        refreshLayout.finishRefresh();

                    }
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Refresh restarts at page 1. The category is set again because the same
                    // request object is shared with load-more.
                    newGuideLinesPost.type = position;
                    newGuideLinesPost.page = 1;
                    newGuideLinesPost.execute(false);
                }
            });
        articleGuidelinesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Here position is the tapped row's index, which shadows the fragment's category
                // field of the same name.
                NewGuideLinesDetailsActivity.StartActivity(ArticleGuidelinesFragment.this.getContext(),((NewGuideLinesBean.DataBeanX.DataBean)adapter.getData().get(position)).getId());
            }
        });
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        newGuideLinesPost.type = position;
        newGuideLinesPost.page = 1;
        // The first load runs once the fragment is first shown, not in initData, and passes true
        // where refresh and load-more pass false.
        newGuideLinesPost.execute(true);
    }

    /**
     * Stores the category under "position", the key that onCreate reads back.
     */
    public static ArticleGuidelinesFragment newInstance(int position) {
        ArticleGuidelinesFragment fragment = new ArticleGuidelinesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }
}

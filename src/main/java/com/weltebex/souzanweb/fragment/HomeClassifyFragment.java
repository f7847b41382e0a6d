/*
 * Shows a two-column paged grid of goods for one category, whose id must be stored under "id" in
 * the arguments given to newInstance. The first page loads when the fragment first becomes
 * visible. Refresh resets to page 1, and load-more bumps the page by one before sending. Every
 * request goes through the single classifyGoodsListPost object, so its page field is the shared
 * cursor. Load-more advances it up front, and the callback steps it back when that load fails,
 * keeping it on the last page actually received.
 */
package com.weltebex.souzanweb.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.adapter.HomeClassifyAdapter;
import com.weltebex.souzanweb.base.BaseFragment;
import com.weltebex.souzanweb.bean.ClassifyGoodsListBean;
import com.weltebex.souzanweb.conn.ClassifyGoodsListPost;
import com.weltebex.souzanweb.view.CustomRecycleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class HomeClassifyFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private HomeClassifyAdapter homeClassifyAdapter;
    private String id;

    @Override
    protected int layoutId() {
        return R.layout.fragment_home_classify;
    }

    private ClassifyGoodsListBean currentInfo;
    private ClassifyGoodsListPost classifyGoodsListPost = new ClassifyGoodsListPost(new AsyCallBack<ClassifyGoodsListBean>() {
        @Override
        public void onSuccess(String toast, int type, ClassifyGoodsListBean info) throws Exception {
            if (info.getCode() == 200) {
                currentInfo = info;
                // Type 0 replaces the grid; the 1 passed by load-more appends the next page.
                if (type == 0) {
                    homeClassifyAdapter.setNewData(info.getData());
                } else {
                    homeClassifyAdapter.addData(info.getData());
                }
            } else {
                UtilToast.show(toast);
                // A load-more (type 1) that brought no page asks for the same page next time.
                if (type == 1) {
                    classifyGoodsListPost.page--;
                }
            }
        }

        @Override
        public void onFail(String toast, int type, Object info) throws Exception {
            UtilToast.show(toast);
            // The same rollback applies to a failed request. Example: page 3 is loaded, load-more
            // sets 4, the call fails, page returns to 3, and the next load-more asks for 4 again.
            if (type == 1) {
                classifyGoodsListPost.page--;
            }

        }
        @Override
        public void onEnd(String toast, int type) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            // Both indicators close and the empty view is attached after every request, whether it
            // was the first load, a refresh or a load-more.
            homeClassifyAdapter.setEmptyView(R.layout.no_data, (ViewGroup) recyclerView.getParent());
        }
    });

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(homeClassifyAdapter = new HomeClassifyAdapter());
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request, with no last-page check; only the error
                // paths step it back.
                classifyGoodsListPost.page = classifyGoodsListPost.page + 1;
                classifyGoodsListPost.execute(false,1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and keeps the cat_id that was set on first show.
                classifyGoodsListPost.page=1;
                classifyGoodsListPost.execute(false);
            }
        });


    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The arguments must be present and hold "id"; that value becomes the cat_id for every
        // later request on this object.
        id = getArguments().getString("id");
        classifyGoodsListPost.cat_id=id;
        classifyGoodsListPost.page=1;
        classifyGoodsListPost.execute(true);
    }

    public static HomeClassifyFragment newInstance(Bundle bundle) {
        HomeClassifyFragment fragment = new HomeClassifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}

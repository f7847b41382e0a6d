/*
 * Shows a paged list of treasure-draw items filtered by a status taken from the fragment
 * arguments, and can open a lottery dialog. onFragmentFirstVisible loads page 1. Pull-to-refresh
 * reloads page 1, and load-more asks for the page after currentInfo's current page. All three go
 * through the one snatchTreasureListPost, whose page and status fields are set before each
 * execute. Its callback keeps the last response in currentInfo, replaces or appends adapter rows
 * and ends both refresh indicators. Tapping a row opens the details screen, and the badge listener
 * queries getLotteryNumPost, whose answer decides between a LuckyDrawDialog and a toast.
 */
package com.weltebex.souzanweb.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.activity.SnatchTreasureDetailsActivity;
import com.weltebex.souzanweb.adapter.SnatchTreasureAdapter;
import com.weltebex.souzanweb.base.BaseFragment;
import com.weltebex.souzanweb.bean.GetLotteryNumBean;
import com.weltebex.souzanweb.bean.SnatchTreasureListBean;
import com.weltebex.souzanweb.conn.GetLotteryNumPost;
import com.weltebex.souzanweb.conn.SnatchTreasureListPost;
import com.weltebex.souzanweb.dialog.LuckyDrawDialog;
import com.weltebex.souzanweb.view.CustomRecycleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class SnatchTreasureFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private SnatchTreasureAdapter snatchTreasureAdapter;
    /**
     * Last successful list response, null until the first success; onLoadMore reads its
     * current_page and last_page to pick the next page.
     */
    private SnatchTreasureListBean currentInfo;
    /**
     * Status filter read from the "id" argument; it is copied into the request before every page
     * load so refresh and load-more keep the same filter.
     */
    private String state;
    private LuckyDrawDialog luckyDrawDialog;


    private SnatchTreasureListPost snatchTreasureListPost = new SnatchTreasureListPost(new AsyCallBack<SnatchTreasureListBean>() {
        @Override
        public void onSuccess(String toast, int type, SnatchTreasureListBean snatchTreasureListBean) throws Exception {
            if (snatchTreasureListBean.getCode() == 200) {
                currentInfo = snatchTreasureListBean;
                // When total is 0, load-more is switched off; pull-to-refresh stays on, so a
                // refresh can still ask again and turn load-more back on.
                refreshLayout.setEnableLoadMore(snatchTreasureListBean.getData().getTotal() == 0 ? false : true);
                refreshLayout.setEnableRefresh(true);
                // Type 0 replaces the rows, as on first load and refresh; any other type appends
                // them, as for the load-more call that passes 1.
                if (type == 0) {
                    snatchTreasureAdapter.setNewData(snatchTreasureListBean.getData().getData());
                } else {
                    snatchTreasureAdapter.addData(snatchTreasureListBean.getData().getData());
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
            // Whichever gesture started the request, both indicators are closed here; the no_data
            // view appears only while the adapter holds no rows.
            snatchTreasureAdapter.setEmptyView(R.layout.no_data, (ViewGroup) recyclerView.getParent());//显示空布局
        }
    });
    private GetLotteryNumPost getLotteryNumPost = new GetLotteryNumPost(new AsyCallBack<GetLotteryNumBean>() {
        @Override
        public void onSuccess(String toast, int type,Object o, GetLotteryNumBean info) throws Exception {
           // A count above 0 opens a new dialog with that count in place of any earlier one; zero
           // or less only shows a toast.
           if (info.getData().getLottery_num()>0){
               if (luckyDrawDialog!=null){
                   luckyDrawDialog=null;
               }
               luckyDrawDialog=new LuckyDrawDialog(getActivity(),info.getData().getLottery_num(),type);
               luckyDrawDialog.show();
           }else{
               UtilToast.show("暂无夺宝券，请获取夺宝券再来！");
           }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_snarch_treasure;
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(snatchTreasureAdapter = new SnatchTreasureAdapter());
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                snatchTreasureListPost.page = 1;
                snatchTreasureListPost.status = state;
                snatchTreasureListPost.execute(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (currentInfo != null) {
                    // Example: at current_page 2 of last_page 3, page 3 is requested; at 3 of 3,
                    // the footer is marked as having no more data.
                    if (currentInfo.getData().getCurrent_page() < currentInfo.getData().getLast_page()) {
                        snatchTreasureListPost.status = state;
                        snatchTreasureListPost.page = currentInfo.getData().getCurrent_page() + 1;
                        snatchTreasureListPost.execute(false, 1);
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
        snatchTreasureAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row's id is read from the adapter's current data at the tapped position and
            // passed to the details screen.
            SnatchTreasureDetailsActivity.StartActivity(getContext(),((SnatchTreasureListBean.DataBeanX.DataBean)adapter.getData().get(position)).getId());
        });
        snatchTreasureAdapter.setOnEngagementBadgeListener(info -> {
            getLotteryNumPost.execute(true,info.getId());
        });
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Requires arguments holding an "id" string, as newInstance supplies; without arguments
        // getArguments() returns null and this line throws.
        this.state = getArguments().getString("id");
        snatchTreasureListPost.status = state;
        snatchTreasureListPost.page = 1;
        snatchTreasureListPost.execute(true);
    }
    public static SnatchTreasureFragment newInstance(Bundle bundle) {
        SnatchTreasureFragment fragment = new SnatchTreasureFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}

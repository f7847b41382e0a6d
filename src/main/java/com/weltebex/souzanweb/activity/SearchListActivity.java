/*
 * Shows paged search results for the term in the "key" extra, in a two-column grid with
 * pull-to-refresh and load-more. searchListPost carries the page and title: initView and refresh
 * send page 1, and load-more sends the next page with type 1. One shared callback uses the type to
 * replace or append results and steps the page back when a load-more fails. It also ends both
 * refresh animations after every request. Tapping a result opens GoodDetailsActivity with that
 * item's fields.
 */
package com.weltebex.souzanweb.activity;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.adapter.HaiJuTodayAdapter;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.HaiJuaTodayeBean;
import com.weltebex.souzanweb.conn.SearchListPost;
import com.weltebex.souzanweb.utils.RateDateUtil;
import com.weltebex.souzanweb.utils.TimeUtils;
import com.weltebex.souzanweb.view.CustomRecycleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class SearchListActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private HaiJuTodayAdapter haiJuTodayAdapter;

    public List<SearchListPost> list = new ArrayList<>();

    HaiJuaTodayeBean currentInfo;
    /**
     * A completed call whose body code is not 200 is handled like a failure: the toast is shown
     * and a load-more page is rolled back.
     */
    private SearchListPost searchListPost = new SearchListPost(new AsyCallBack<HaiJuaTodayeBean>() {
        @Override
        public void onSuccess(String toast, int type, HaiJuaTodayeBean searchListBean) throws Exception {
            if (searchListBean.getCode() == 200){
                currentInfo = searchListBean;
                // Type 0 replaces the grid's data and any other type appends to it, so load-more
                // results (type 1) extend the list.
                if (type == 0) {
                    haiJuTodayAdapter.setNewData(searchListBean.getData());
                } else {
                    haiJuTodayAdapter.addData(searchListBean.getData());
                }
            }else{
                UtilToast.show(toast);
                if (type == 1) {
                    // Example: a load-more set page to 2 before sending; if that fails, page
                    // returns to 1, so the next load-more asks for page 2 again.
                    searchListPost.page = searchListPost.page - 1;
                }
            }
        }

        @Override
        public void onFail(String toast, int type, Object info) throws Exception {
            UtilToast.show(toast);
            if (type == 1) {
                searchListPost.page = searchListPost.page - 1;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            haiJuTodayAdapter.setEmptyView(R.layout.no_data, (ViewGroup) recyclerView.getParent());
        }
    });


    @Override
    protected int getLayoutId() {
        return R.layout.activity_searchlist_layout;
    }

    /**
     * Left empty; all setup, including the first request, happens in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The search term, such as the one SearchActivity.search puts under "key", is both the
        // screen title and the request title.
        String title = getIntent().getStringExtra("key");
        setTitleName(title);

        searchListPost.page = 1;
        searchListPost.title = title;
        searchListPost.execute(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(haiJuTodayAdapter = new HaiJuTodayAdapter());
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // title is the local read from the intent, so every request keeps the same term.
                searchListPost.title = title;
                // The page is advanced before sending; a failed load-more steps it back, and a
                // refresh resets it to 1.
                searchListPost.page = searchListPost.page + 1;
                searchListPost.execute(false, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts again from page 1 with the same term, discarding whatever page
                // load-more had reached.
                searchListPost.page = 1;
                searchListPost.title = title;
                searchListPost.execute(false);
            }
        });

        haiJuTodayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                                     @Override
                                                     public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                                             // Every value is read from the DataBean at the
                                                             // tapped position. The "" + prefixes turn ids and
                                                             // amounts into strings. getCoupon_amount is passed
                                                             // as is in the fourth argument and must already be a
                                                             // String, since Log.d below also takes it as its
                                                             // message.
                                                             String rateDate = RateDateUtil.getRateDate(((HaiJuaTodayeBean.DataBean) adapter.getData().get(position)));
                                                             // The last argument is a label followed by the
                                                             // coupon start and end times, each formatted by
                                                             // TimeUtils.timeStamp4Date and joined with a hyphen.
                                                             GoodDetailsActivity.StartActivity(SearchListActivity.this,
                                                                     ""+((HaiJuaTodayeBean.DataBean) adapter.getData().get(position)).getItem_id(),
                                                                     ""+((HaiJuaTodayeBean.DataBean) adapter.getData().get(position)).getCoupon_amount(),
                                                                     ""+((HaiJuaTodayeBean.DataBean) adapter.getData().get(position)).getUser_type(),
                                                                     ((HaiJuaTodayeBean.DataBean) adapter.getData().get(position)).getCoupon_amount(),
                                                                     ""+rateDate,
                                                                     ""+((HaiJuaTodayeBean.DataBean) adapter.getData().get(position)).getLevel_one_category_id(),
                                                                     "使用期限："+ TimeUtils.timeStamp4Date(((HaiJuaTodayeBean.DataBean) adapter.getData().get(position)).getCoupon_start_time()) + "-" + TimeUtils.timeStamp4Date(((HaiJuaTodayeBean.DataBean) adapter.getData().get(position)).getCoupon_end_time()));

                                                             // Logs the rateDate string and the item fields
                                                             // passed above under this class's tag.
                                                             Log.d("SearchListActivity",rateDate);
                                                             Log.d("SearchListActivity",""+((HaiJuaTodayeBean.DataBean) adapter.getData().get(position)).getItem_id());
                                                             Log.d("SearchListActivity",""+((HaiJuaTodayeBean.DataBean) adapter.getData().get(position)).getCoupon_amount());
                                                             Log.d("SearchListActivity",""+((HaiJuaTodayeBean.DataBean) adapter.getData().get(position)).getUser_type());
                                                             Log.d("SearchListActivity",((HaiJuaTodayeBean.DataBean) adapter.getData().get(position)).getCoupon_amount());
                                                         }
                                                     }
        );
    }
}

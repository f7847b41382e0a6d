/*
 * Shows the daily hot-items list in a two-column grid and pages it in from GoodHotStylePost.
 * Pull-to-refresh resets the request to page 1 and replaces the list. Load-more advances the page
 * and appends. The one request object and its callback are shared by the first load, refresh and
 * load-more, and the callback's type argument decides whether results replace or extend the
 * adapter data. Tapping an item opens GoodDetailsActivity with fields taken from that item.
 */
package com.weltebex.souzanweb.activity;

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
import com.weltebex.souzanweb.adapter.GoodHotStyleAdapter;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.GoodHotStyleBean;
import com.weltebex.souzanweb.conn.GoodHotStylePost;
import com.weltebex.souzanweb.utils.RateDateUtil;
import com.weltebex.souzanweb.utils.TimeUtils;
import com.weltebex.souzanweb.view.CustomRecycleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

/**
 * 每日爆款好货页面
 */

public class GoodHotStyleActivity extends BaseActivity {


    /**
     * Created in initView; the request callback uses it, so responses are only expected after
     * initView has run.
     */
    private GoodHotStyleAdapter goodHotStyleAdapter;

    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected void initView() {
        // Two spans give two items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(goodHotStyleAdapter = new GoodHotStyleAdapter());

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced on the shared request before sending it, so the
                // callback sees the next page, e.g. 1 to 2.
                goodHotStylePost.page = goodHotStylePost.page + 1;
                // The second argument is the type that reaches onSuccess; any value other than 0
                // appends, so this page is added below the current items.
                goodHotStylePost.execute(false, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 means that a later load-more continues from 2 and not from
                // the old page count.
                goodHotStylePost.page = 1;
                goodHotStylePost.execute(false);
            }
        });

        goodHotStyleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Derived from the whole item bean, not from a single field, and then passed on as
                // a string.
                GoodHotStyleBean.DataBean item = (GoodHotStyleBean.DataBean) adapter.getData().get(position);
                String rateDate=RateDateUtil.getRateDate(item);
                // Arguments, in order: item id, coupon amount as text, user type, the raw coupon
                // amount, rate date, first-level category id, and a validity line built from the
                // coupon start and end timestamps with timeStamp4Date, joined by "-".
                GoodDetailsActivity.StartActivity(GoodHotStyleActivity.this,
                        ""+item.getItem_id(),
                        ""+item.getCoupon_amount(),
                        ""+item.getUser_type(),
                        item.getCoupon_amount(),
                        rateDate,
                        ""+item.getLevel_one_category_id(),
                        "使用期限："+ TimeUtils.timeStamp4Date(item.getCoupon_start_time()) + "-"
                                + TimeUtils.timeStamp4Date(item.getCoupon_end_time()));
            }
        });
    }

    @Override
    protected void initData() {
        // The first load passes true and the later loads pass false; this is the only call that
        // does.
        setTitleName("每日爆款好货");
        // Starts paging at 1 so the first response replaces any data with page one.
        goodHotStylePost.page = 1;
        goodHotStylePost.execute(true);
    }

    /**
     * Field initializer, so the request and its callback exist as soon as the activity is
     * constructed, before initView or initData run.
     */
    private GoodHotStylePost goodHotStylePost = new GoodHotStylePost(new AsyCallBack<GoodHotStyleBean>() {
        @Override
        public void onSuccess(String toast, int type, GoodHotStyleBean t) throws Exception {
            // Only a body code of 200 changes the list; any other code shows the returned toast
            // and leaves the current items as they are.
            if (t.getCode() == 200) {
                // Type 0 replaces the data (first load, refresh); any other type appends it
                // (load-more).
                if (type == 0) {
                    goodHotStyleAdapter.setNewData(t.getData());
                } else {
                    goodHotStyleAdapter.addData(t.getData());
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object t) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // onEnd runs after both success and failure, so both the load-more and refresh
            // indicators are stopped whichever one started the request.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            // Set again after every request; the adapter shows this no_data layout only while its
            // data list is empty, inflated into the recycler view's parent.
            goodHotStyleAdapter.setEmptyView(R.layout.no_data, (ViewGroup) recyclerView.getParent());
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_hot_style;
    }


}

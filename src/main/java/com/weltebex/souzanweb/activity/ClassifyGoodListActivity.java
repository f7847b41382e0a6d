/*
 * Shows a two-column grid of goods for one category, fetched page by page from the server and
 * sorted by one of four columns, each of which toggles between descending and ascending. The
 * category arrives as a serialized intent extra in initData. change() then resets to page 1 and
 * posts a request with the category id and a sort key. One shared ClassifyGoodsListPost serves the
 * first load, sort changes, pull-to-refresh and load-more. Its callback replaces the adapter data
 * for plain requests, appends it for load-more requests, and always stops both refresh indicators
 * when a request ends.
 */
package com.weltebex.souzanweb.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.adapter.HomeClassifyAdapter;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.ClassifyGoodsListBean;
import com.weltebex.souzanweb.bean.ClassifyRightBean;
import com.weltebex.souzanweb.conn.ClassifyGoodsListPost;
import com.weltebex.souzanweb.view.CustomRecycleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class ClassifyGoodListActivity extends BaseActivity {

    @BindView(R.id.ll_synthesize)
    LinearLayout llSynthesize;
    @BindView(R.id.ll_coupon_price)
    LinearLayout llCouponPrice;
    @BindView(R.id.ll_sales_volume)
    LinearLayout llSalesVolume;
    @BindView(R.id.ll_forecast_earnings)
    LinearLayout llForecastEarnings;
    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    ClassifyGoodsListBean currentInfo;
    private ClassifyRightBean.DataBean item; //当前页面类别
    /**
     * Each column has an even code for its descending state and the next odd code for its
     * ascending state. A tap on the column that is currently descending switches it to ascending,
     * and any other tap starts that column at descending. Example: at 4, a sales tap gives 5, and
     * another sales tap gives 4 again.
     */
    private int selectType = 0; //0:综合降序 1:综合升序 2：卷后价降序 3：卷后价升序 4:销量降序 5：销量升序 6：预估收益降序 7：预估收益升序
    private HomeClassifyAdapter homeClassifyAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_juhuasuan;
    }

    @Override
    protected void initView() {
        ((ImageView) llSynthesize.getChildAt(1)).setImageResource(R.mipmap.img_single_select_down);
        // The starting state is synthesize descending, which matches the icon set just above and
        // the coupon_des request that initData sends.
        selectType = 0;
        // Two items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(homeClassifyAdapter = new HomeClassifyAdapter());
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page number and keeps the category and sort already stored in
                // the post object. The extra argument 1 arrives in onSuccess as its type, so the
                // results are appended rather than replacing the grid.
                classifyGoodsListPost.page = classifyGoodsListPost.page + 1;
                classifyGoodsListPost.execute(false, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Goes back to page 1 and keeps the current category and sort; onSuccess receives
                // type 0 and replaces the list.
                classifyGoodsListPost.page = 1;
                classifyGoodsListPost.execute(false);
            }
        });
    }

    @Override
    protected void initData() {
        // The category must be passed under the "date" key. If that extra is missing, item stays
        // null and the next line throws.
        item = (ClassifyRightBean.DataBean) getIntent().getSerializableExtra("date");
        setTitleName(item.getCat_name());
        // The first load uses the synthesize descending sort that initView already shows.
        change("coupon_des");
    }

    @OnClick({R.id.ll_synthesize, R.id.ll_coupon_price, R.id.ll_sales_volume, R.id.ll_forecast_earnings})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_synthesize:
                select(llSynthesize);
                // Synthesize uses its own single-arrow icons and the coupon sort keys, unlike the
                // other three columns.
                if (selectType == 0) {
                    ((ImageView) llSynthesize.getChildAt(1)).setImageResource(R.mipmap.img_single_select_up);
                    selectType = 1;
                    change("coupon_asc");
                } else {
                    ((ImageView) llSynthesize.getChildAt(1)).setImageResource(R.mipmap.img_single_select_down);
                    selectType = 0;
                    change("coupon_des");
                }
                break;
            case R.id.ll_coupon_price:
                select(llCouponPrice);

                if (selectType == 2) {
                    ((ImageView) llCouponPrice.getChildAt(1)).setImageResource(R.mipmap.img_select_up);
                    //升序
                    selectType = 3;
                    change("price_asc");
                } else {
                    ((ImageView) llCouponPrice.getChildAt(1)).setImageResource(R.mipmap.img_select_down);
                    selectType = 2;
                    change("price_des");
                }
                break;
            case R.id.ll_sales_volume:
                select(llSalesVolume);
                if (selectType == 4) {
                    ((ImageView) llSalesVolume.getChildAt(1)).setImageResource(R.mipmap.img_select_up);
                    selectType = 5;
                    change("total_sales_asc");
                } else {
                    ((ImageView) llSalesVolume.getChildAt(1)).setImageResource(R.mipmap.img_select_down);
                    selectType = 4;
                    change("total_sales_des");
                }

                break;
            case R.id.ll_forecast_earnings:
                select(llForecastEarnings);
                if (selectType == 6) {
                    ((ImageView) llForecastEarnings.getChildAt(1)).setImageResource(R.mipmap.img_select_up);
                    selectType = 7;
                    change("tk_rate_asc");
                } else {
                    ((ImageView) llForecastEarnings.getChildAt(1)).setImageResource(R.mipmap.img_select_down);
                    selectType = 6;
                    change("tk_rate_des");
                }
                break;
        }
    }

    /**
     * Every sort change restarts from page 1 and sends the category id again, so a later load-more
     * continues in the new order. Only this path calls execute(true); the refresh and load-more
     * paths use false.
     */
    private void change(String sort) {
        classifyGoodsListPost.page = 1;
        classifyGoodsListPost.cat_id = item.getCategory_id();
        classifyGoodsListPost.sort = sort;
        classifyGoodsListPost.execute(true);
    }

    /**
     * Built as a field initializer, so it exists before initView registers the listeners that use
     * it. Type 0 replaces the grid and any other type appends to it. A reply whose code is not 200
     * only shows the server message.
     */
    private ClassifyGoodsListPost classifyGoodsListPost = new ClassifyGoodsListPost(new AsyCallBack<ClassifyGoodsListBean>() {
        @Override
        public void onSuccess(String toast, int type, ClassifyGoodsListBean dataBean) throws Exception {
            if (dataBean.getCode() == 200) {
                currentInfo = dataBean;
                if (type == 0) {
                    homeClassifyAdapter.setNewData(dataBean.getData());
                } else {
                    homeClassifyAdapter.addData(dataBean.getData());
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int errorType, Object obj) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after both success and failure, so whichever spinner started the request is
            // stopped. Attaching the no_data layout lets the adapter show it whenever the list is
            // empty.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            homeClassifyAdapter.setEmptyView(R.layout.no_data, (ViewGroup) recyclerView.getParent());
        }
    });

    public static void StartActivity(Context context, ClassifyRightBean.DataBean item) {
        context.startActivity(new Intent(context, ClassifyGoodListActivity.class).putExtra("date", item));
    }

    /**
     * Greys every column label and puts every icon in its unselected form, then colours only the
     * given column's label red. The caller sets that column's arrow afterwards.
     */
    private void select(LinearLayout linearLayout) {
        ((TextView) llSynthesize.getChildAt(0)).setTextColor(getResources().getColor(R.color.gray_666666));
        ((TextView) llCouponPrice.getChildAt(0)).setTextColor(getResources().getColor(R.color.gray_666666));
        ((TextView) llSalesVolume.getChildAt(0)).setTextColor(getResources().getColor(R.color.gray_666666));
        ((TextView) llForecastEarnings.getChildAt(0)).setTextColor(getResources().getColor(R.color.gray_666666));
        ((ImageView) llSynthesize.getChildAt(1)).setImageResource(R.mipmap.img_single_unselect_down);
        ((ImageView) llCouponPrice.getChildAt(1)).setImageResource(R.mipmap.img_unselect);
        ((ImageView) llSalesVolume.getChildAt(1)).setImageResource(R.mipmap.img_unselect);
        ((ImageView) llForecastEarnings.getChildAt(1)).setImageResource(R.mipmap.img_unselect);
        ((TextView) linearLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.red_dd3a22));
    }
}

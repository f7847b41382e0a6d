/*
 * Shows a two-column grid of goods for one of three listings, picked by the "type" intent extra
 * "6", "7" or "8". Each listing has its own request object that holds a page and a sort key. The
 * sort headers call change with a new key and restart at page 1, pull-to-refresh also restarts at
 * page 1, and load-more raises the page by one. All three request callbacks fill the same adapter:
 * they replace the list when their type argument is 0 and append to it otherwise. Their onEnd
 * stops both refresh indicators.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.adapter.HaiJuTodayAdapter;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.HaiJuaTodayeBean;
import com.weltebex.souzanweb.conn.DailyRecommendationPost;
import com.weltebex.souzanweb.conn.HaiPurchasePost;
import com.weltebex.souzanweb.conn.JuHuaSuanPost;
import com.weltebex.souzanweb.utils.RateDateUtil;
import com.weltebex.souzanweb.utils.TimeUtils;
import com.weltebex.souzanweb.view.CustomRecycleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class JuhuasuanActivity extends BaseActivity {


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
    private HaiJuTodayAdapter haiJuTodayAdapter;
    /**
     * Encodes the active sort header and its direction. 0/1 is the composite header down/up, 2/3
     * coupon price, 4/5 sales volume and 6/7 forecast earnings. Even values go with the "_des"
     * keys and odd values with the "_asc" keys.
     */
    private int selectType = 0;
    /**
     * Every switch on this value matches only "6", "7" or "8", so any other value leads to no
     * request. It must be set before change or a refresh or load-more callback runs.
     */
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_juhuasuan;
    }

    @Override
    protected void initView() {
        ((ImageView) (llSynthesize.getChildAt(1))).setImageResource(R.mipmap.img_single_select_down);
        // 0 matches the down arrow set just above and the "coupon_des" key that initData sends
        // first.
        selectType = 0;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(haiJuTodayAdapter = new HaiJuTodayAdapter());

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh keeps the sort key already stored on the request and only resets the
                // page, so the current ordering is reloaded from the start.
                switch (type) {
                    case "6":
                        haiPurchasePost.page = 1;
                        haiPurchasePost.execute(false);
                        break;
                    case "7":
                        juHuaSuanPost.page = 1;
                        juHuaSuanPost.execute(false);
                        break;
                    case "8":
                        dailyRecommendationPost.page = 1;
                        dailyRecommendationPost.execute(false);
                        break;
                }

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Each load-more raises the stored page by one, so two load-mores after a sort
                // change ask for pages 2 and then 3. The extra argument 1 differs from the 0 used
                // elsewhere, and onSuccess appends for any type other than 0.
                switch (type) {
                    case "6":
                        haiPurchasePost.page = haiPurchasePost.page + 1;
                        haiPurchasePost.execute(false, 1);
                        break;
                    case "7":
                        juHuaSuanPost.page = juHuaSuanPost.page + 1;
                        juHuaSuanPost.execute(false, 1);
                        break;
                    case "8":
                        dailyRecommendationPost.page = dailyRecommendationPost.page + 1;
                        dailyRecommendationPost.execute(false, 1);
                        break;
                }
            }
        });


        haiJuTodayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped bean is read from the adapter's current data, so all values come
                // from the row at the position.
                HaiJuaTodayeBean.DataBean item = (HaiJuaTodayeBean.DataBean) adapter.getData().get(position);
                // The rate text comes from RateDateUtil working on the whole bean, not from a
                // single field.
                String rateDate = RateDateUtil.getRateDate(item);
                // The coupon amount is passed twice, once as a string and once as its raw value.
                // The last argument is a validity text built from the coupon start and end
                // timestamps, joined by "-".
                GoodDetailsActivity.StartActivity(
                        JuhuasuanActivity.this,
                        item.getItem_id() + "",
                        item.getCoupon_amount() + "",
                        item.getUser_type() + "",
                        item.getCoupon_amount(),
                        rateDate,
                        item.getLevel_one_category_id() + "",
                        "使用期限：" + TimeUtils.timeStamp4Dates(item.getCoupon_start_time()) +
                                "-" + TimeUtils.timeStamp4Dates(item.getCoupon_end_time())
                );
            }
        });
    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        switch (type) {
            case "6":
                setTitleName("海抢购");
                break;
            case "7":
                setTitleName("聚划算");
                break;
            case "8":
                setTitleName("今日推荐");
                break;
        }

        // First load, which uses the descending composite sort that the arrow in initView already
        // shows.
        change("coupon_des");
    }

    /**
     * Tapping the header that is already active flips its direction, and tapping any other header
     * starts that header descending. Example: from 2 (price descending), a price tap gives 3 and
     * "price_asc", another gives 2 and "price_des", and a sales tap then gives 4 and
     * "total_sales_des". The composite header only checks for 0, so from any other value it goes
     * to 0 and "coupon_des".
     */
    @OnClick({R.id.ll_coupon_price, R.id.ll_forecast_earnings, R.id.ll_sales_volume, R.id.ll_synthesize})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_synthesize:
                // select resets every arrow image, so it must run before the branch sets the arrow
                // for the clicked header. Otherwise that arrow would be overwritten.
                select(llSynthesize);
                if (selectType == 0) {
                    ((ImageView) (llSynthesize.getChildAt(1))).setImageResource(R.mipmap.img_single_select_up);
                    selectType = 1;
                    change("coupon_asc");
                } else {
                    ((ImageView) (llSynthesize.getChildAt(1))).setImageResource(R.mipmap.img_single_select_down);
                    selectType = 0;
                    change("coupon_des");
                }
                break;
            case R.id.ll_coupon_price:
                select(llCouponPrice);
                if (selectType == 2) {
                    ((ImageView) (llCouponPrice.getChildAt(1))).setImageResource(R.mipmap.img_select_up);
                    selectType = 3;
                    change("price_asc");

                } else {
                    ((ImageView) (llCouponPrice.getChildAt(1))).setImageResource(R.mipmap.img_select_down);
                    selectType = 2;
                    change("price_des");
                }
                break;
            case R.id.ll_sales_volume:
                select(llSalesVolume);
                if (selectType == 4) {
                    ((ImageView) (llSalesVolume.getChildAt(1))).setImageResource(R.mipmap.img_select_up);
                    selectType = 5;
                    change("total_sales_asc");

                } else {
                    ((ImageView) (llSalesVolume.getChildAt(1))).setImageResource(R.mipmap.img_select_down);
                    selectType = 4;
                    change("total_sales_des");
                }
                break;
            case R.id.ll_forecast_earnings:
                select(llForecastEarnings);
                if (selectType == 6) {
                    ((ImageView) (llForecastEarnings.getChildAt(1))).setImageResource(R.mipmap.img_select_up);
                    selectType = 7;
                    change("tk_rate_asc");

                } else {
                    ((ImageView) (llForecastEarnings.getChildAt(1))).setImageResource(R.mipmap.img_select_down);
                    selectType = 6;
                    change("tk_rate_des");
                }
                break;
        }
    }

    /**
     * The parameter is the sort key sent to the server.
     */
    private void change(String sort) {
        // The sort key is stored on the request so that later refresh and load-more calls reuse
        // it. The page goes back to 1 because a new ordering makes the loaded pages invalid.
        switch (type) {
            case "6":
                haiPurchasePost.page = 1;
                haiPurchasePost.sort = sort;
                haiPurchasePost.execute(true);
                break;
            case "7":
                juHuaSuanPost.page = 1;
                juHuaSuanPost.sort = sort;
                juHuaSuanPost.execute(true);
                break;
            case "8":
                dailyRecommendationPost.page = 1;
                dailyRecommendationPost.sort = sort;
                dailyRecommendationPost.execute(true);
                break;
        }
    }

    /**
     * The type string passed here becomes the "type" extra that initData reads.
     */
    public static void StartActivity(Context context, String type) {
        context.startActivity(new Intent(context, JuhuasuanActivity.class).putExtra("type", type));
    }

    /**
     * Grays all four labels and puts all four arrows back to their unselected images, then colors
     * only the given header's label red. It relies on each header holding a TextView at child 0
     * and an ImageView at child 1.
     */
    private void select(LinearLayout linearLayout) {
        ((TextView) (llSynthesize.getChildAt(0))).setTextColor(getResources().getColor(R.color.gray_666666));
        ((TextView) (llCouponPrice.getChildAt(0))).setTextColor(getResources().getColor(R.color.gray_666666));
        ((TextView) (llSalesVolume.getChildAt(0))).setTextColor(getResources().getColor(R.color.gray_666666));
        ((TextView) (llForecastEarnings.getChildAt(0))).setTextColor(getResources().getColor(R.color.gray_666666));
        ((ImageView) (llSynthesize.getChildAt(1))).setImageResource(R.mipmap.img_single_unselect_down);
        ((ImageView) (llCouponPrice.getChildAt(1))).setImageResource(R.mipmap.img_unselect);
        ((ImageView) (llSalesVolume.getChildAt(1))).setImageResource(R.mipmap.img_unselect);
        ((ImageView) (llForecastEarnings.getChildAt(1))).setImageResource(R.mipmap.img_unselect);
        ((TextView) (linearLayout.getChildAt(0))).setTextColor(getResources().getColor(R.color.red_dd3a22));
    }

    /**
     * The three requests are field initializers, so they exist as soon as the activity object is
     * built, before initView and initData run.
     */
    private HaiPurchasePost haiPurchasePost = new HaiPurchasePost(new AsyCallBack<HaiJuaTodayeBean>() {
        @Override
        public void onSuccess(String toast, int type, HaiJuaTodayeBean model) throws Exception {
            // Any code other than 200 only shows the toast and leaves the current list unchanged.
            if (model.getCode() == 200) {
                if (type == 0) {
                    haiJuTodayAdapter.setNewData(model.getData());
                } else {
                    haiJuTodayAdapter.addData(model.getData());
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int errorNo, Object model) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are finished whichever action started the request. The no_data empty
            // view is attached to the recycler's parent after every request, whether it succeeded
            // or failed.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            haiJuTodayAdapter.setEmptyView(R.layout.no_data, (ViewGroup) recyclerView.getParent());
        }
    });


    /**
     * Same callback logic as haiPurchasePost; only the request class differs.
     */
    private JuHuaSuanPost juHuaSuanPost = new JuHuaSuanPost(new AsyCallBack<HaiJuaTodayeBean>() {
        @Override
        public void onSuccess(String toast, int type, HaiJuaTodayeBean model) throws Exception {
            if (model.getCode() == 200) {
                if (type == 0) {
                    haiJuTodayAdapter.setNewData(model.getData());
                } else {
                    haiJuTodayAdapter.addData(model.getData());
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int errorNo, Object model) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            haiJuTodayAdapter.setEmptyView(R.layout.no_data, (ViewGroup) recyclerView.getParent());
        }
    });
    /**
     * Same callback logic again, for the daily recommendation request.
     */
    private DailyRecommendationPost dailyRecommendationPost = new DailyRecommendationPost(new AsyCallBack<HaiJuaTodayeBean>() {
        @Override
        public void onSuccess(String toast, int type, HaiJuaTodayeBean model) throws Exception {
            if (model.getCode() == 200) {
                if (type == 0) {
                    haiJuTodayAdapter.setNewData(model.getData());
                } else {
                    haiJuTodayAdapter.addData(model.getData());
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int errorNo, Object model) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            haiJuTodayAdapter.setEmptyView(R.layout.no_data, (ViewGroup) recyclerView.getParent());
        }
    });
}

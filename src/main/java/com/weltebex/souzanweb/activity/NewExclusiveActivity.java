/*
 * Shows newcomer-only goods in two lists: a horizontal strip of hot items and a two-column grid of
 * goods, both filled from one NewExclusivePost response. initView creates both adapters, and
 * initData starts the request and registers item-click listeners on those same adapter instances.
 * A tap takes the tapped bean from the adapter's data and opens GoodDetailsActivity with its item
 * id, coupon amount, user type, rate date from RateDateUtil, top-level category id and a validity
 * text built from the coupon start and end.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.adapter.NewExclusiveAdapter;
import com.weltebex.souzanweb.adapter.NewExclusiveTopAdapter;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.NewExclusiveBean;
import com.weltebex.souzanweb.conn.NewExclusivePost;
import com.weltebex.souzanweb.utils.RateDateUtil;
import com.weltebex.souzanweb.utils.TimeUtils;
import com.weltebex.souzanweb.view.CustomRecycleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class NewExclusiveActivity extends BaseActivity {

    @BindView(R.id.new_hot_style_recycle_view)
    CustomRecycleView newHotStyleRecycleView;
    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;
    private NewExclusiveAdapter newExclusiveAdapter;
    private NewExclusiveTopAdapter newExclusiveTopAdapter;

    private NewExclusivePost newExclusivePost = new NewExclusivePost(new AsyCallBack<NewExclusiveBean>() {
        @Override
        public void onSuccess(String toast, int type, NewExclusiveBean newExclusiveBean) throws Exception {
            // Only code 200 fills the lists; setNewData replaces each adapter's contents, so a
            // repeated request shows the latest data rather than appending.
            if (newExclusiveBean.getCode() == 200) {
                // Hot items feed the top strip and goods feed the grid; the click listeners below
                // cast items to the matching bean types, so this pairing must stay as is.
                newExclusiveTopAdapter.setNewData(newExclusiveBean.getData().getHot_lists());
                newExclusiveAdapter.setNewData(newExclusiveBean.getData().getGoods());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_exclusive;
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        newHotStyleRecycleView.setLayoutManager(layoutManager);
        // The adapters are created here and kept in fields because initData attaches listeners to
        // them; initView must therefore have run before initData.
        newHotStyleRecycleView.setAdapter(newExclusiveTopAdapter = new NewExclusiveTopAdapter());

        // Two columns per row for the goods list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(newExclusiveAdapter = new NewExclusiveAdapter());
    }

    @Override
    protected void initData() {
        setTitleName("新人专享");
        newExclusivePost.execute(true);

        newExclusiveTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The rate date is computed from the tapped hot-list bean before the details
                // screen opens.
                String rateDate = RateDateUtil.getRateDate((NewExclusiveBean.DataBean.HotListsBean) (adapter.getData().get(position)));

                // Coupon amount is passed twice, once as a string and once as the raw value. The
                // validity text formats the start and end with TimeUtils.timeStamp4Date.
                GoodDetailsActivity.StartActivity(NewExclusiveActivity.this,
                        ((NewExclusiveBean.DataBean.HotListsBean) (adapter.getData().get(position))).getItem_id() + "",
                        ((NewExclusiveBean.DataBean.HotListsBean) (adapter.getData().get(position))).getCoupon_amount() + "",
                        ((NewExclusiveBean.DataBean.HotListsBean) (adapter.getData().get(position))).getUser_type() + "",
                        ((NewExclusiveBean.DataBean.HotListsBean) (adapter.getData().get(position))).getCoupon_amount(),
                        rateDate + "",
                        ((NewExclusiveBean.DataBean.HotListsBean) (adapter.getData().get(position))).getLevel_one_category_id() + "",
                        "使用期限：" + TimeUtils.timeStamp4Date(((NewExclusiveBean.DataBean.HotListsBean) (adapter.getData().get(position))).getCoupon_start_time())
                                + "-" + TimeUtils.timeStamp4Date(((NewExclusiveBean.DataBean.HotListsBean) (adapter.getData().get(position))).getCoupon_end_time())
                );
            }
        });

        newExclusiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String rateDate = RateDateUtil.getRateDate((NewExclusiveBean.DataBean.GoodsBean) (adapter.getData().get(position)));

                // As in the hot strip, the validity text formats the start and end with
                // TimeUtils.timeStamp4Date.
                GoodDetailsActivity.StartActivity(NewExclusiveActivity.this,
                        ((NewExclusiveBean.DataBean.GoodsBean) (adapter.getData().get(position))).getItem_id() + "",
                        ((NewExclusiveBean.DataBean.GoodsBean) (adapter.getData().get(position))).getCoupon_amount() + "",
                        ((NewExclusiveBean.DataBean.GoodsBean) (adapter.getData().get(position))).getUser_type() + "",
                        ((NewExclusiveBean.DataBean.GoodsBean) (adapter.getData().get(position))).getCoupon_amount(),
                        rateDate + "",
                        ((NewExclusiveBean.DataBean.GoodsBean) (adapter.getData().get(position))).getLevel_one_category_id() + "",
                        "使用期限：" + TimeUtils.timeStamp4Date(((NewExclusiveBean.DataBean.GoodsBean) (adapter.getData().get(position))).getCoupon_start_time())
                                + "-" + TimeUtils.timeStamp4Date(((NewExclusiveBean.DataBean.GoodsBean) (adapter.getData().get(position))).getCoupon_end_time()));
            }
        });
    }
}

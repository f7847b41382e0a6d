/*
 * Fills item_home_hot_recommend_content rows for hot-list items with picture, title, a ¥-prefixed
 * price, the RateDateUtil estimate as 预估赚¥ text and the coupon amount as a whole number. Rows get
 * no click handling here.
 */
package com.weltebex.souzanweb.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.bean.HomeBean;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.weltebex.souzanweb.utils.RateDateUtil;
import com.zcx.helper.glide.GlideLoader;

public class HomeHotRecommendAdapter extends BaseQuickAdapter<HomeBean.DataBean.HotListsBean, BaseViewHolder> {

    public HomeHotRecommendAdapter() {
        super(R.layout.item_home_hot_recommend_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.DataBean.HotListsBean item) {
        // GlideLoader loads the image into iv_goods_img after ImageUrlUtil.changeUrl rewrites the
        // picture url.
        GlideLoader.getInstance().get(mContext, ImageUrlUtil.changeUrl(item.getPict_url()), helper.getView(R.id.iv_goods_img));
        helper.setText(R.id.tv_goods_title, item.getTitle());
        helper.setText(R.id.tv_price, item.getZk_final_price());
        helper.setText(R.id.tv_price, "¥" + item.getZk_final_price());
        helper.setText(R.id.tv_estimate_price, "预估赚¥" + RateDateUtil.getRateDate(item));
        // A null or empty coupon amount shows as 0. A fraction is cut off by the int cast.
        helper.setText(R.id.tv_coupon, (int) Double.parseDouble(TextUtils.isEmpty(item.getCoupon_amount()) ? "0" : item.getCoupon_amount()) + "元券");

    }
}

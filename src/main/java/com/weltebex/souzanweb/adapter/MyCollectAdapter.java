/*
 * Fills item_my_collect rows for saved entries with an image, title, 人气 popularity, per-person
 * price and address. Taps are not handled here; they are only registered for two child views.
 */
package com.weltebex.souzanweb.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.bean.MyCollectBean;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.zcx.helper.glide.GlideLoader;

public class MyCollectAdapter extends BaseQuickAdapter<MyCollectBean.DataBeanX.DataBean, BaseViewHolder> {

    public MyCollectAdapter() {
        super(R.layout.item_my_collect);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectBean.DataBeanX.DataBean item) {
        GlideLoader.getInstance().get(mContext, ImageUrlUtil.changeUrl(item.getShop_img()), helper.getView(R.id.qmui_img));
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_popularity,"人气"+item.getPopularity());
        helper.setText(R.id.tv_price,"人均:"+item.getPer_price()+"元/每人");
        helper.setText(R.id.tv_address,item.getCompany_address());
        // addOnClickListener only registers these ids. Taps reach the child-click listener set on
        // this adapter by its owner, which has to tell iv_collect from ll_top by view id.
        helper.addOnClickListener(R.id.iv_collect);
        helper.addOnClickListener(R.id.ll_top);
    }

}

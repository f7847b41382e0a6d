/*
 * Shows fans in item_my_fan rows: an avatar loaded by GlideLoader after ImageUrlUtil.changeUrl,
 * the nickname, and the commission fee as 返佣…元.
 */
package com.weltebex.souzanweb.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.bean.MyFanBean;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.zcx.helper.glide.GlideLoader;

public class MyFanAdapter extends BaseQuickAdapter<MyFanBean.DataBeanX.DataBean, BaseViewHolder> {

    public MyFanAdapter() {
        super(R.layout.item_my_fan);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyFanBean.DataBeanX.DataBean item) {
        GlideLoader.getInstance().get(mContext, ImageUrlUtil.changeUrl(item.getAvatar()), helper.getView(R.id.qmui_img));
        helper.setText(R.id.tv_name,item.getNickname());
        // The fee is inserted as is between the two labels, so its formatting is whatever
        // getCommission_fee returns.
        helper.setText(R.id.tv_price,"返佣"+item.getCommission_fee()+"元");
    }
}

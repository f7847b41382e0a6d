/*
 * Fills item_commercia_college rows from list entries: a cover image that GlideLoader loads after
 * ImageUrlUtil.changeUrl has processed its address, the title, the hit count followed by a fixed
 * suffix, and the creation time as formatted text.
 */
package com.weltebex.souzanweb.adapter;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.bean.CommercialCollegeListBean;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.zcx.helper.glide.GlideLoader;

public class CommercialCollegeAdapter extends BaseQuickAdapter<CommercialCollegeListBean.DataBeanX.DataBean, BaseViewHolder> {

    public CommercialCollegeAdapter() {
        super(R.layout.item_commercia_college);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, CommercialCollegeListBean.DataBeanX.DataBean item) {
        GlideLoader.getInstance().get(mContext, ImageUrlUtil.changeUrl(item.getPicUrl()), helper.getView(R.id.qmui_img));
        helper.setText(R.id.tv_title, item.getTitle());
        // String concatenation turns a hit count of 120 into "120" plus the suffix, which is why
        // SetTextI18n is suppressed for this built string.
        helper.setText(R.id.tv_number, item.getHit() + "人已学习");
        // create_time is in seconds
        helper.setText(R.id.tv_timer, TimeUtils.millis2String(item.getCreate_time() * 1000));
    }
}

/*
 * Binds each hot-list item into an item_choiceness card: the picture URL goes through
 * ImageUrlUtil.changeUrl before Glide loads it into iv_img, and the title and final price are set
 * as given, the price as a raw string with no currency sign or formatting.
 */
package com.weltebex.souzanweb.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.bean.NewExclusiveBean;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.zcx.helper.glide.GlideLoader;

public class NewExclusiveTopAdapter extends BaseQuickAdapter<NewExclusiveBean.DataBean.HotListsBean, BaseViewHolder> {

    public NewExclusiveTopAdapter() {
        super(R.layout.item_choiceness);
    }


    @Override
    protected void convert(BaseViewHolder helper, final NewExclusiveBean.DataBean.HotListsBean item) {
        GlideLoader.getInstance().get(mContext, ImageUrlUtil.changeUrl(item.getPict_url()), helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_price, item.getZk_final_price());
    }
}

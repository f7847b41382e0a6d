/*
 * Draws the left-hand category column: each row shows the category name, and the selected row gets
 * a visible marker on a white background while the others hide the marker on a light gray
 * background.
 */
package com.weltebex.souzanweb.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.bean.HomeTopTitleBean;

public class ClassifyLeftAdapter extends BaseQuickAdapter<HomeTopTitleBean.DataBean, BaseViewHolder> {
    public ClassifyLeftAdapter() {
        super(R.layout.item_clssify_left);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTopTitleBean.DataBean item) {

        helper.setText(R.id.tv_title, item.getCat_name());
        // Both branches set both the marker and the color, so a recycled row never keeps an
        // earlier row's look; a selection change shows only after the flag is set and the row is
        // bound again.
        if (item.isSelect()) {
            helper.setGone(R.id.ve_select, true);
            helper.setBackgroundColor(R.id.tv_title, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setGone(R.id.ve_select, false);
            helper.setBackgroundColor(R.id.tv_title, mContext.getResources().getColor(R.color.gray_f6f6f6));
        }
    }
}

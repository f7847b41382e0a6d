/*
 * Fills each winners row with its creation time, item name, winning user name and mark number.
 */
package com.weltebex.souzanweb.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.bean.TheWinnersBean;

public class TheWinnersAdapter extends BaseQuickAdapter<TheWinnersBean.DataBean, BaseViewHolder> {
    public TheWinnersAdapter() {
        super(R.layout.item_the_winners);
    }

    @Override
    protected void convert(BaseViewHolder helper, TheWinnersBean.DataBean item) {
        helper.setText(R.id.tv_time,item.getCreate_time());
        helper.setText(R.id.tv_goods_name,item.getItem_name());
        helper.setText(R.id.tv_user,item.getUsername());
        // Concatenating with "" makes a String, so a numeric mark is shown as text rather than
        // taken as a string resource id.
        helper.setText(R.id.tv_number,item.getMark_number()+"");
    }
}

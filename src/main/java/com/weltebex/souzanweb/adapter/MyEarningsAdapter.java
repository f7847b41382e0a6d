/*
 * Lists earnings entries in item_my_earnings rows. Each row is a sentence built around the amount
 * formatted by StringUtils.getDecimalDate, plus the creation timestamp formatted by
 * TimeUtils.timeStamp2Date.
 */
package com.weltebex.souzanweb.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.bean.GroupOrderListBean;
import com.weltebex.souzanweb.utils.StringUtils;
import com.weltebex.souzanweb.utils.TimeUtils;

public class MyEarningsAdapter extends BaseQuickAdapter<GroupOrderListBean.DataBeanX.ListBean.DataBean, BaseViewHolder> {

    public MyEarningsAdapter() {
        super(R.layout.item_my_earnings);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GroupOrderListBean.DataBeanX.ListBean.DataBean item) {
        helper.setText(R.id.tv_title,"您购买的商品增加了"+StringUtils.getDecimalDate(item.getPrice())+"元收益哦");
        // The pattern contains a newline, so the date and the time print on two lines, each next
        // to a space at the break.
        helper.setText(R.id.tv_time, TimeUtils.timeStamp2Date(item.getCreate_time(),"yyyy-MM-dd \n HH:mm:ss"));
        helper.setOnClickListener(R.id.ll_top, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }
}

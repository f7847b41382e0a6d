/*
 * Fills an item_my_order row from one order: title, order number, quantity and current price are
 * always set, then the order status decides which extra views appear. The rebate tag, the invalid
 * mark and the old price are hidden on every bind before the switch, so a recycled row never keeps
 * views shown for a previous order. Clicks on the copy control and the top area are only
 * registered here; they reach whatever child-click listener the adapter's owner installs.
 */
package com.weltebex.souzanweb.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.bean.MyOrderBean;
import com.weltebex.souzanweb.utils.StringUtils;

public class MyOrderAdapter extends BaseQuickAdapter<MyOrderBean.DataBeanX.DataBean, BaseViewHolder> {

    public MyOrderAdapter() {
        super(R.layout.item_my_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_order_number, "订单号: " + item.getOrder_id());
        helper.setText(R.id.tv_number, "X" + item.getNum());
        helper.setText(R.id.tv_price, "¥" + StringUtils.getDecimalDate(item.getNow_price()));
        helper.setGone(R.id.qmui_rabate, false);
        helper.setGone(R.id.qmui_lose_efficacy, false);
        helper.setGone(R.id.tv_old_price, false);
        helper.addOnClickListener(R.id.qmui_copy);
        helper.addOnClickListener(R.id.ll_top);
        // Status 1 and any status not listed add nothing and leave all three optional views
        // hidden; status 3 shows the rebate amount, and status 13 shows the struck-through
        // original price.
        switch (item.getStatus()) {
            //订单状态( 1:待付款, 3:返利中, 13:已失效)
            case 1:
                //待付款
                break;
            case 3:
                //返利中
                helper.setGone(R.id.qmui_rabate, true);
                helper.setText(R.id.tv_rabate, "返佣" + StringUtils.getDecimalDate(item.getFee()) + "元");
                break;
            //已失效
            case 13:
                helper.setGone(R.id.tv_old_price, true);
                helper.setGone(R.id.qmui_lose_efficacy, true);
                helper.setText(R.id.tv_old_price, "¥" + StringUtils.getDecimalDate(item.getOrigin_price()));
                TextView textView = helper.getView(R.id.tv_old_price);
                // The strike-through is added to the paint flags and nothing clears it, so a
                // recycled view keeps it; the view is hidden for other statuses.
                textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                break;
        }
    }
}

/*
 * Shows income records grouped by month. Each item_income_record row shows a month and its total
 * and holds a nested RecyclerView that lists that month's orders in item_income_item rows. Both
 * levels scale their views through ScaleScreenHelperFactory and format money with
 * BaseApplication.changeMoneyStr. The copy button on each order row passes its trade id to the
 * static IncomeRecordActivity.incomeRecordA.
 */
package com.weltebex.souzanweb.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.activity.IncomeRecordActivity;
import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.bean.IncomeRecordListBean;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class IncomeRecordAdapter extends BaseQuickAdapter<IncomeRecordListBean.DataBeanX, BaseViewHolder> {

    public IncomeRecordAdapter() {
        super(R.layout.item_income_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, final IncomeRecordListBean.DataBeanX item) {
        try {
            // The whole row view is scaled on every bind, before any text is set.
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) helper.itemView);
            helper.setText(R.id.tv_price, "+" + BaseApplication.changeMoneyStr(item.total));
            helper.setText(R.id.tv_time, item.month + "");
            RecyclerView item_recycle=helper.getView(R.id.item_recycle);
            // A new layout manager and inner adapter are created on every bind, so a recycled row
            // always lists the current month's orders.
            item_recycle.setLayoutManager(new LinearLayoutManager(mContext));
            // The inner adapter takes item.list as its data; inside it, helper and item name the
            // order row and order, shadowing the outer ones.
            BaseQuickAdapter<IncomeRecordListBean.DataBeanX.DataBean, BaseViewHolder>adapter=new BaseQuickAdapter<IncomeRecordListBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_income_item, item.list) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, final IncomeRecordListBean.DataBeanX.DataBean item) {
                    ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) helper.itemView);
                    helper.setText(R.id.item_tv_title, item.item_title);
                    helper.setText(R.id.item_tv_income, "+"+BaseApplication.changeMoneyStr(item.income));
                    helper.setText(R.id.item_tv_num, "订单号：" + item.trade_id);
                    helper.setText(R.id.item_tv_create_time, "创建日" + item.create_time);
                    helper.setText(R.id.item_tv_settle_time, "结算日" + item.settle_time);
                    helper.setText(R.id.item_tv_price, "订单金额¥ " + BaseApplication.changeMoneyStr(item.price));
                    helper.getView(R.id.item_tv_copy).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // When the static activity field is null, the tap does nothing.
                            if (IncomeRecordActivity.incomeRecordA!=null){
                                IncomeRecordActivity.incomeRecordA.copy(item.trade_id);
                            }
                        }
                    });
                }
            };
            item_recycle.setAdapter(adapter);
        }catch (Exception e){

        }
    }
}

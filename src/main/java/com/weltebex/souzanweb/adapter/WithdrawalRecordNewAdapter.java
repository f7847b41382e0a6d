/*
 * Binds withdrawal records into the same row layout as WithdrawalRecordAdapter, with the same
 * fields and status mapping. The way becomes the title, the amount is shown negative, and string
 * status codes "1" to "4" pick a label, grey for success and red otherwise.
 */
package com.weltebex.souzanweb.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.bean.WithRecordListBean;

public class WithdrawalRecordNewAdapter extends BaseQuickAdapter<WithRecordListBean.DataBeanX.DataBean, BaseViewHolder> {
    public WithdrawalRecordNewAdapter() {
        super(R.layout.item_withdrawal_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithRecordListBean.DataBeanX.DataBean item) {

        // An exception stops the remaining setters, so the row keeps only what was set before it.
        try {
            helper.setText(R.id.tv_title, item.getWay());
            // An amount of 12.5 shows as "-¥12.5".
            helper.setText(R.id.tv_price, "-¥" + item.getPrice());
            // String concatenation shows a null creation time as "null".
            helper.setText(R.id.tv_time, "" + item.getCreate_time());

            // Same mapping as WithdrawalRecordAdapter; tv_type is emptied first, so an unlisted or
            // null status shows no recycled text.
            helper.setText(R.id.tv_type, "");
            // Switching on a null String throws; the catch then leaves tv_type blank from the line
            // above.
            switch (item.getStatus()) {
                case "1":
                    helper.setText(R.id.tv_type, "交易成功");
                    ((TextView) helper.getView(R.id.tv_type)).setTextColor(mContext.getResources().getColor(R.color.gray_999999));
                    break;
                case "2":
                    helper.setText(R.id.tv_type, "交易失败");
                    ((TextView) helper.getView(R.id.tv_type)).setTextColor(mContext.getResources().getColor(R.color.red_dd3a22));
                    break;
                case "3":
                    helper.setText(R.id.tv_type, "审核中");
                    ((TextView) helper.getView(R.id.tv_type)).setTextColor(mContext.getResources().getColor(R.color.red_dd3a22));
                    break;
                case "4":
                    helper.setText(R.id.tv_type, "待打款");
                    ((TextView) helper.getView(R.id.tv_type)).setTextColor(mContext.getResources().getColor(R.color.red_dd3a22));
                    break;
                // Any other code keeps the blank label and the current colour.
                default:
                    break;
            }

        } catch (Exception e) {
        }
    }
}

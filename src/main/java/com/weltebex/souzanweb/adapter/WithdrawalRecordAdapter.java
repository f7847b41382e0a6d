/*
 * Binds withdrawal records: the way as title, the amount as a negative yuan figure, the creation
 * time, and a status label. Statuses "1" to "4" map to four labels; "1" is grey and the rest red.
 */
package com.weltebex.souzanweb.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.bean.WithRecordListBean;

public class WithdrawalRecordAdapter extends BaseQuickAdapter<WithRecordListBean.DataBeanX.DataBean, BaseViewHolder> {
    public WithdrawalRecordAdapter() {
        super(R.layout.item_withdrawal_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithRecordListBean.DataBeanX.DataBean item) {

        // Any exception ends binding for this row, leaving the fields set so far.
        try {
            helper.setText(R.id.tv_title,item.getWay());

            // An amount of 50 shows as "-¥50".
            helper.setText(R.id.tv_price, "-¥" + item.getPrice());
            // Prefixing "" turns the value into a String, so a null creation time shows as "null".
            helper.setText(R.id.tv_time,""+item.getCreate_time());

            // The status is compared as a String, so a numeric 1 from the bean would not match; an
            // unknown or null value leaves tv_type empty rather than with recycled text.
            helper.setText(R.id.tv_type, "");
            // A null status throws here; the catch ends binding with tv_type already blank.
            switch (item.getStatus()) {
                case "1":
                    helper.setText(R.id.tv_type,"交易成功");
                    ((TextView)helper.getView(R.id.tv_type)).setTextColor(mContext.getResources().getColor(R.color.gray_999999));
                    break;
                case "2":
                    helper.setText(R.id.tv_type,"交易失败");
                    ((TextView)helper.getView(R.id.tv_type)).setTextColor(mContext.getResources().getColor(R.color.red_dd3a22));
                    break;
                case "3":
                    helper.setText(R.id.tv_type,"审核中");
                    ((TextView)helper.getView(R.id.tv_type)).setTextColor(mContext.getResources().getColor(R.color.red_dd3a22));
                    break;
                case "4":
                    helper.setText(R.id.tv_type,"待打款");
                    ((TextView)helper.getView(R.id.tv_type)).setTextColor(mContext.getResources().getColor(R.color.red_dd3a22));
                    break;
            }

        } catch (Exception e) {
        }
    }
}

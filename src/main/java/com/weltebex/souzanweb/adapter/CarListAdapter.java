/*
 * Binds saved goods rows: image, title, prices with the original price struck through, sales
 * count, estimated earnings and coupon, plus a check mark shown only in edit mode. A tap on a row
 * goes to the OnCheckListener for selection when edit mode is on, and otherwise opens
 * GoodDetailsActivity for that item.
 */
package com.weltebex.souzanweb.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.activity.GoodDetailsActivity;
import com.weltebex.souzanweb.bean.CarBean;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.weltebex.souzanweb.utils.StringUtils;
import com.zcx.helper.glide.GlideLoader;

public class CarListAdapter extends BaseQuickAdapter<CarBean.DataBeanX.DataBean, BaseViewHolder> {

    private OnCheckListener onCheckListener;
    /**
     * Read at bind time for the check mark's visibility but at tap time for what a tap does, so
     * after setIsEdit the rows must be bound again before the marks appear or hide.
     */
    private boolean isEdit = false;

    public CarListAdapter() {
        super(R.layout.item_caritem_list);
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CarBean.DataBeanX.DataBean item) {

        // An exception thrown by any step is caught and dropped, so the steps after it are skipped
        // and those views keep what the row showed before.
        try {
            GlideLoader.getInstance().get(mContext, ImageUrlUtil.changeUrl(item.getPict_url()), helper.getView(R.id.item_car_img));
            helper.setText(R.id.item_car_title, item.getTitle());//商品标题
            helper.setText(R.id.item_car_price, "¥ " + StringUtils.getDecimalDate(item.getZk_final_price()));//券后价格
            helper.setText(R.id.item_car_old_price, "¥ " + StringUtils.getDecimalDate(item.getReserve_price()));//原价
            TextView oldPrice = helper.getView(R.id.item_car_old_price);
            // The strike-through flag is OR-ed into the current paint flags so the view's other
            // flags are kept.
            oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            helper.setText(R.id.item_car_sale_number, "已售 " + item.getVolume());//销售
            helper.setText(R.id.item_car_estimate_price, "预估赚¥" + StringUtils.getDecimalDate(item.getEstimate()));//预估赚
            helper.setText(R.id.item_car_coupon, item.getCoupon() + "元券");//优惠券

            ImageView iv_check = helper.getView(R.id.item_car_check);
            if (item.isCheck()) {
                iv_check.setImageResource(R.mipmap.collect_select);
            } else {
                iv_check.setImageResource(R.mipmap.collect_no_select);
            }
            if (isEdit) {
                iv_check.setVisibility(View.VISIBLE);
            } else {
                iv_check.setVisibility(View.GONE);
            }

            helper.setOnClickListener(R.id.item_car_top, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isEdit) {
                        // helper.getPosition() is read when the tap happens, so it gives the row's
                        // position at that moment, not at bind time.
                        onCheckListener.onCheck(helper.getPosition(), item);
                    } else {
                        // Each value is turned into text by joining it to "", so a null field
                        // arrives as the text "null".
                        GoodDetailsActivity.StartActivity(mContext, "" + item.getItem_id(), "" + item.getCoupon(), "" + item.getShoptype(), "" + item.getCoupon(), "" + item.getEstimate(), "", "");
                    }
                }
            });


        } catch (Exception e) {

        }

    }

    /**
     * @des check监听器
     */
    public interface OnCheckListener {
        void onCheck(int position, CarBean.DataBeanX.DataBean item);
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }
}

package com.weltebex.souzanweb.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.bean.NewExclusiveBean;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.weltebex.souzanweb.utils.RateDateUtil;
import com.zcx.helper.glide.GlideLoader;

/**
 * Goods grid row; the title gets a leading shop-type icon and the old price is shown struck
 * through when present.
 */
public class NewExclusiveAdapter extends BaseQuickAdapter<NewExclusiveBean.DataBean.GoodsBean, BaseViewHolder> {

    public NewExclusiveAdapter() {
        super(R.layout.item_home_guess_like_content);
    }


    @Override
    protected void convert(BaseViewHolder helper, final NewExclusiveBean.DataBean.GoodsBean item) {
        GlideLoader.getInstance().get(mContext, ImageUrlUtil.changeHttpUrl(item.getPict_url()), helper.getView(R.id.iv_goods_img));
        Spannable(helper.getView(R.id.tv_title), item.getTitle(), item.getUser_type());
        helper.setText(R.id.tv_price, "¥" + item.getZk_final_price());//现价
        // An empty reserve price clears the old price view, so a recycled row does not show the
        // previous item's value.
        if (!TextUtils.isEmpty(item.getReserve_price())) {
            helper.setText(R.id.tv_old_price, "¥" + item.getReserve_price());//原价格
            TextView textView = helper.getView(R.id.tv_old_price);
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            helper.setText(R.id.tv_old_price, "");
        }
        helper.setText(R.id.tv_sales_volume, "已售" + item.getVolume());
        // The coupon amount is parsed as a double and truncated, e.g. "5.9" shows as 5元券; an empty
        // or missing one, goods without a coupon, shows as 0元券.
        helper.setText(R.id.tv_ticket, Double.valueOf(TextUtils.isEmpty(item.getCoupon_amount()) ? "0" : item.getCoupon_amount()).intValue() + "元券");
        helper.setText(R.id.tv_earnings, "预估赚" + "¥" + RateDateUtil.getRateDate(item));
    }

    /**
     * Sets the plain title now, then swaps in an icon-prefixed span after layout, when getLayout
     * is no longer null.
     */
    private void Spannable(TextView view, final String txt, final int type) {
        try {
            view.setText(txt);
            view.post(new Runnable() {
                @Override
                public void run() {
                    if (view != null && view.getLayout() != null) {
                        // Average character width on line one; width and capacity are computed
                        // but never used afterwards.
                        float width = view.getLayout().getLineWidth(0) / (view.getLayout().getLineEnd(0) + 1);
                        double capacity = Math.floor(view.getWidth() / width);
                        // leading space is replaced by the shop-type icon
                        StringBuilder stringBuilder = new StringBuilder(txt).insert(0, " ");
                        SpannableString span = new SpannableString(stringBuilder.toString() + " ");
                        Drawable drawable;
                        // Type 1 picks the Tmall icon; every other value, including unknown ones,
                        // picks the Taobao icon.
                        if (type == 1) {
                            drawable = mContext.getResources().getDrawable(R.mipmap.img_tian_mao);
                        } else {
                            drawable = mContext.getResources().getDrawable(R.mipmap.img_tao_bao);
                        }
                        // Fixed pixel bounds, so the icon's size does not follow screen density or
                        // text size.
                        drawable.setBounds(0, 0, 70, 45);
                        span.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        view.setText(span);
                    }
                }
            });
        } catch (Exception e) {

        }
    }
}

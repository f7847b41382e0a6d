/*
 * Binds each pack-mail item into the shared goods card: picture, title with a shop-type badge,
 * current and struck-through reserve price, sales count, whole-yuan coupon, and estimated earnings
 * worked out by RateDateUtil from the whole item. The title is set twice: first as plain text
 * during the bind, then, once the view has been laid out, it is replaced by a spannable copy whose
 * first character is drawn as an image.
 */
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
import com.weltebex.souzanweb.bean.PackMailZoneBean;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.weltebex.souzanweb.utils.RateDateUtil;
import com.zcx.helper.glide.GlideLoader;

public class PackageMailZoneAdapter extends BaseQuickAdapter<PackMailZoneBean.DataBean, BaseViewHolder> {

    public PackageMailZoneAdapter() {
        super(R.layout.item_home_guess_like_content);
    }


    @Override
    protected void convert(BaseViewHolder helper, final PackMailZoneBean.DataBean item) {
        GlideLoader.getInstance().get(mContext, ImageUrlUtil.changeHttpUrl(item.getPict_url()), helper.getView(R.id.iv_goods_img));
        Spannable(helper.getView(R.id.tv_title), item.getTitle(), item.getUser_type());
        helper.setText(R.id.tv_price, "¥" + item.getZk_final_price());//现价
        // When the reserve price is empty the old price view is cleared, so a recycled holder does
        // not keep what it showed last.
        if (!TextUtils.isEmpty(item.getReserve_price())) {
            helper.setText(R.id.tv_old_price, "¥" + item.getReserve_price());//原价格
            TextView textView = helper.getView(R.id.tv_old_price);
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            helper.setText(R.id.tv_old_price, "");
        }
        helper.setText(R.id.tv_sales_volume, "已售" + item.getVolume());
        // Coupon amount is truncated to whole yuan; an empty or missing one, an item without a
        // coupon, shows as 0元券.
        helper.setText(R.id.tv_ticket, Double.valueOf(TextUtils.isEmpty(item.getCoupon_amount()) ? "0" : item.getCoupon_amount()).intValue() + "元券");
        helper.setText(R.id.tv_earnings, "预估赚" + "¥" + RateDateUtil.getRateDate(item));
    }

    /**
     * Posting the runnable defers the badge until after the next layout pass, when getLayout is no
     * longer null; if there is still no layout then, the plain title stays. The try covers only
     * setText and post, so an exception inside the runnable, which runs later, is not caught here.
     */
    private void Spannable(TextView view, final String txt, final int type) {
        try {
            view.setText(txt);
            view.post(new Runnable() {
                @Override
                public void run() {
                    if (view != null && view.getLayout() != null) {
                        float width = view.getLayout().getLineWidth(0) / (view.getLayout().getLineEnd(0) + 1);
                        double capacity = Math.floor(view.getWidth() / width);
                        // leading space is replaced by the shop-type icon
                        StringBuilder stringBuilder = new StringBuilder(txt).insert(0, " ");
                        // A space is also appended after the title; the image span covers only
                        // index 0, the inserted leading space.
                        SpannableString span = new SpannableString(stringBuilder.toString() + " ");
                        Drawable drawable;
                        // user_type 1 picks one badge; 0 or any other value picks the other.
                        if (type == 1) {
                            drawable = mContext.getResources().getDrawable(R.mipmap.img_tian_mao);
                        } else {
                            drawable = mContext.getResources().getDrawable(R.mipmap.img_tao_bao);
                        }
                        // Fixed bounds of 70 by 45 pixels, independent of text size or screen
                        // density, set how large the badge is drawn.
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

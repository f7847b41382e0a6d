/*
 * Binds product entries into item_home_guess_like_content rows: picture, title with a leading
 * icon, current price, optional struck-through reserve price, sales volume, coupon and an
 * estimated earning from RateDateUtil. convert makes the plain bindings, and Spannable sets the
 * title twice: first as plain text, then after layout with an image as its first character. Rows
 * are recycled, so every text view is written on each bind.
 */
package com.weltebex.souzanweb.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.bean.GoodHotStyleBean;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.weltebex.souzanweb.utils.RateDateUtil;
import com.zcx.helper.glide.GlideLoader;

public class GoodHotStyleAdapter extends BaseQuickAdapter<GoodHotStyleBean.DataBean, BaseViewHolder> {

    public GoodHotStyleAdapter() {
        super(R.layout.item_home_guess_like_content);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, GoodHotStyleBean.DataBean item) {
        // The picture address passes through ImageUrlUtil.changeHttpUrl before GlideLoader loads
        // it into the row's image view.
        GlideLoader.getInstance().get(mContext, ImageUrlUtil.changeHttpUrl(item.getPict_url()), helper.getView(R.id.iv_goods_img));

        Spannable(helper.getView(R.id.tv_title), item.getTitle(), item.getUser_type());

        helper.setText(R.id.tv_price, "¥" + item.getZk_final_price());
        // The strikethrough old price is shown only when reserve_price is present; otherwise it is
        // cleared, so a recycled view does not keep the previous item's text.
        if (!TextUtils.isEmpty(item.getReserve_price())) {
            helper.setText(R.id.tv_old_price, "¥" + item.getReserve_price());
            TextView oldPrice = helper.getView(R.id.tv_old_price);
            // OR keeps the existing paint flags, and this flag is never cleared, so the view keeps
            // the strike-through when it is recycled.
            oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            helper.setText(R.id.tv_old_price, "");
        }
        helper.setText(R.id.tv_sales_volume, "已售" + item.getVolume());
        // The coupon is parsed and truncated to an integer, so "5.80" is shown as "5元券"; a null or
        // empty value, an item without a coupon, shows as "0元券".
        helper.setText(R.id.tv_ticket, (int) Double.parseDouble(TextUtils.isEmpty(item.getCoupon_amount()) ? "0" : item.getCoupon_amount()) + "元券");
        helper.setText(R.id.tv_earnings, "预估赚¥" + RateDateUtil.getRateDate(item));
    }

    // Shows the title with a Tmall (type 1) or Taobao icon in front of it
    private void Spannable(final TextView tv, final String title, final int type) {

        try {

            tv.setText(title);

            // Posting defers the rest until after layout, when getLayout() can be non-null.
            tv.post(new Runnable() {

                @Override
                public void run() {
                    if (tv != null && tv.getLayout() != null) {

                        // Divides the first line's pixel width by its character count plus one to
                        // get an average character width; for example, a 300px line ending at
                        // index 14 gives 300 / 15 = 20px.
                        float oneLength = tv.getLayout().getLineWidth(0)
                                / (tv.getLayout().getLineEnd(0) + 1);
                        // This is how many characters of that width fit across the view; a 400px
                        // view gives floor(400 / 20) = 20.
                        double allLength =  Math.floor(tv.getWidth() / oneLength);
                        SpannableString span = null;

                        if (title.length() < allLength) {

                            StringBuilder sb = new StringBuilder(title).insert(0, " ");
                            span = new SpannableString(sb.toString() + " ");

                        }else{
                            StringBuilder sb = new StringBuilder(title).insert(0, " ");
                            span = new SpannableString(sb.toString() + " ");
                        }
                        Drawable drawable;
                        if (type == 1) {
                            drawable = mContext.getResources().getDrawable(R.mipmap.img_tian_mao);
                        } else {
                            drawable = mContext.getResources().getDrawable(R.mipmap.img_tao_bao);
                        }
                        drawable.setBounds(0, 0, 70, 45);
                        // The span covers index 0, the inserted leading space, so the icon
                        // replaces that space; both branches above build the same padded string.
                        span.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        tv.setText(span);
                    }

                }
            });
        }catch(Exception e){

        }

    }
}

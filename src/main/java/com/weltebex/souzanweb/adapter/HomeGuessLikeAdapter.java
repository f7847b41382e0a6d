/*
 * Binds the home page's guess-like items into item_home_guess_like_content rows. convert loads the
 * picture, passes title and user type to Spannable for the image prefix, and fills in the price,
 * struck-through reserve price, sales count, coupon amount and the RateDateUtil estimate. Unlike
 * HomeClassifyAdapter, it sets no click listener on the row.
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
import com.weltebex.souzanweb.bean.HomeBean;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.weltebex.souzanweb.utils.RateDateUtil;
import com.zcx.helper.glide.GlideLoader;

public class HomeGuessLikeAdapter extends BaseQuickAdapter<HomeBean.DataBean.LikeListsBean, BaseViewHolder> {
    public HomeGuessLikeAdapter() {
        super(R.layout.item_home_guess_like_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeBean.DataBean.LikeListsBean item) {
        // The picture url goes through ImageUrlUtil.changeHttpUrl here, where the sibling adapters
        // call changeUrl.
        GlideLoader.getInstance().get(mContext, ImageUrlUtil.changeHttpUrl(item.getPict_url()), helper.getView(R.id.iv_goods_img));
        Spannable(helper.getView(R.id.tv_title), item.getTitle(), item.getUser_type());
        helper.setText(R.id.tv_price, "¥"+item.getZk_final_price());

        // An empty reserve price clears the view, so a recycled row does not keep the previous
        // item's old price.
        if (!TextUtils.isEmpty(item.getReserve_price())) {
            helper.setText(R.id.tv_old_price, "¥"+item.getReserve_price());
            TextView oldPrice = helper.getView(R.id.tv_old_price);
            // OR-ing keeps the view's existing paint flags and adds the strike-through line.
            oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            helper.setText(R.id.tv_old_price, "");
        }

        helper.setText(R.id.tv_sales_volume, "已售"+item.getVolume());
        // A null or empty coupon amount shows as 0. A fractional amount is truncated, so 10.5 shows
        // as 10.
        helper.setText(R.id.tv_ticket, (int)Double.parseDouble(TextUtils.isEmpty(item.getCoupon_amount()) ? "0" : item.getCoupon_amount()) + "元券");
        // The estimate is computed on each bind and used only for this text.
        helper.setText(R.id.tv_earnings, "预估赚¥" + RateDateUtil.getRateDate(item));


    }
    /**
     * Shows the plain title immediately, then on a posted pass rebuilds it as a space, the title
     * and a space. An ImageSpan over index 0 shows img_tian_mao when type is 1, else img_tao_bao.
     */
    private void Spannable(final TextView textView, final String title, final int type) {
        try {
            textView.setText(title);
            textView.post(new Runnable() {
                @Override
                public void run() {
                    // Without a layout, the view is not yet measured, and the title is left as
                    // plain text.
                    if (textView == null || textView.getLayout() == null) {
                        return;
                    }
                    //获取这个TextView第0行的宽度
                    float lineWidth = textView.getLayout().getLineWidth(0);
                    //获取宽度的下一个位置
                    int end = textView.getLayout().getLineEnd(0) + 1;
                    double charWidth = lineWidth / end;
                    //获取TextView能容纳的宽度
                    double capacity = textView.getWidth();
                    //计算TextView能容纳的下一个字符数量
                    capacity = Math.floor(capacity / charWidth);//向下取整
                    StringBuilder builder = new StringBuilder(title);
                    builder.insert(0, " ");//标题前面添加1个空格，用于放置图标
                    SpannableString spannableString = new SpannableString(builder.toString() + " ");
                    Drawable drawable;
                    if (type == 1) {
                        drawable = mContext.getResources().getDrawable(R.mipmap.img_tian_mao);
                    } else {
                        drawable = mContext.getResources().getDrawable(R.mipmap.img_tao_bao);
                    }
                    // Fixed pixel bounds of 70 by 45 let the ImageSpan draw; without bounds the
                    // drawable has no size.
                    drawable.setBounds(0, 0, 70, 45);
                    ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                    // Spanning only 0 to 1 places the image on the inserted space, so "Bag"
                    // displays as the image followed by "Bag ".
                    spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                }
            });
        } catch (Exception e) {

        }

    }

}

/*
 * Binds classified goods items to rows of a BaseQuickAdapter list. For each row, convert loads the
 * picture, hands the title and user type to Spannable, and fills in the price, the struck-through
 * reserve price, sales volume, coupon amount and an estimate from RateDateUtil. Spannable later
 * puts an image in front of the title. The same estimate string appears in tv_earnings and goes to
 * GoodDetailsActivity when ll_top is tapped. It travels there with the item id, coupon amount,
 * user type, category id and a coupon validity range built from two formatted timestamps.
 */
package com.weltebex.souzanweb.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.activity.GoodDetailsActivity;
import com.weltebex.souzanweb.bean.ClassifyGoodsListBean;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.weltebex.souzanweb.utils.RateDateUtil;
import com.weltebex.souzanweb.utils.TimeUtils;
import com.zcx.helper.glide.GlideLoader;

public class HomeClassifyAdapter extends BaseQuickAdapter<ClassifyGoodsListBean.DataBean, BaseViewHolder> {
    /**
     * Every row inflates item_home_guess_like_content, the same layout HomeGuessLikeAdapter uses,
     * so both adapters fill the same view ids.
     */
    public HomeClassifyAdapter() {
        super(R.layout.item_home_guess_like_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ClassifyGoodsListBean.DataBean item) {
        GlideLoader.getInstance().get(mContext, ImageUrlUtil.changeUrl(item.getPict_url()), helper.getView(R.id.iv_goods_img));
        Spannable(helper.getView(R.id.tv_title), item.getTitle(), item.getUser_type());
        helper.setText(R.id.tv_price, "¥" + item.getZk_final_price());

        // An empty or null reserve price clears the old price, so a recycled row does not keep the
        // previous item's.
        if (!TextUtils.isEmpty(item.getReserve_price())) {
            helper.setText(R.id.tv_old_price, "¥" + item.getReserve_price());
            TextView oldPrice = helper.getView(R.id.tv_old_price);
            // OR-ing the flag adds the strike-through while keeping the other paint flags already
            // on the view.
            oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            helper.setText(R.id.tv_old_price, "");
        }

        helper.setText(R.id.tv_sales_volume, "已售" + item.getVolume());
        // A null or empty coupon amount, an item without a coupon, shows as 0元券. The cast drops
        // the fraction, so "5.9" shows as 5元券.
        helper.setText(R.id.tv_ticket, (int) Double.parseDouble(TextUtils.isEmpty(item.getCoupon_amount()) ? "0" : item.getCoupon_amount()) + "元券");
        // Computed once per bind and captured by the click listener, so the earnings text and the
        // value sent to the details screen come from the same call.
        final String estimate = RateDateUtil.getRateDate(item);

        helper.getView(R.id.ll_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each argument becomes a String by concatenation, so a null object from a getter
                // arrives as the text "null". The validity text joins the formatted start and end
                // times with a hyphen after the 使用期限： label.
                GoodDetailsActivity.StartActivity(mContext, item.getItem_id() + "",
                        item.getCoupon_amount() + "", item.getUser_type() + "", item.getCoupon_amount() + "", estimate + ""
                        , item.getLevel_one_category_id() + "", "使用期限：" + TimeUtils.timeStamp4Date(item.getCoupon_start_time())
                                + "-" + TimeUtils.timeStamp4Date(item.getCoupon_end_time()));
            }
        });
        helper.setText(R.id.tv_earnings, "预估赚¥" + estimate);
    }

    /**
     * Sets the plain title at once, then posts a Runnable so the rest runs on a later UI-thread
     * pass, once the TextView has a layout. The posted code wraps the title in one leading and one
     * trailing space and covers the first character with a 70 by 45 pixel drawable. That drawable
     * is img_tian_mao when type is 1 and img_tao_bao for any other value.
     */
    private void Spannable(final TextView textView, final String title, final int type) {
        try {
            textView.setText(title);
            textView.post(new Runnable() {
                @Override
                public void run() {
                    // getLayout stays null until the view has been laid out; in that case the
                    // title keeps its plain text without the image.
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
                    // An ImageSpan draws its drawable within these bounds, which are raw pixels,
                    // not scaled for screen density.
                    drawable.setBounds(0, 0, 70, 45);
                    ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                    // The span covers only index 0, the inserted space, so no title character is
                    // hidden. For example, "Shoes" becomes " Shoes " with the image drawn over the
                    // first character.
                    spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                }
            });
        } catch (Exception e) {

        }

    }

}

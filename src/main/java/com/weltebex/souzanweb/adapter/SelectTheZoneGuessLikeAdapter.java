/*
 * Renders each liked-item row: the picture is loaded from the converted URL, the title is set, and
 * Spannable then rebuilds the title with an icon in front. The icon step is posted to the
 * TextView's queue so it runs after layout, when line widths exist. Icon size is fixed in pixels,
 * not taken from the image.
 */
package com.weltebex.souzanweb.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.bean.HomeBean;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.zcx.helper.glide.GlideLoader;

public class SelectTheZoneGuessLikeAdapter extends BaseQuickAdapter<HomeBean.DataBean.LikeListsBean, BaseViewHolder> {
    public SelectTheZoneGuessLikeAdapter() {
        super(R.layout.item_home_guess_like_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.DataBean.LikeListsBean item) {
        // mContext is the context BaseQuickAdapter keeps for the attached RecyclerView, so the
        // load follows that screen's lifecycle.
        GlideLoader.getInstance().get(mContext, ImageUrlUtil.changeUrl(item.getPict_url()), helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_title, item.getTitle());
        TextView tv_title = helper.getView(R.id.tv_title);
        // Spannable sets the title again and, after layout, puts the icon in front of it.
        Spannable(tv_title, item.getTitle());

        helper.setOnClickListener(R.id.ll_top, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    //设置span：在文本前放一个图标
    private void Spannable(TextView view, String title) {
        try {
            view.setText(title);
            view.post(new Runnable() {
                @Override
                public void run() {
                    //布局完成后才能拿到textview的宽和行信息
                    if (view != null && view.getLayout() != null) {
                        // Average character width is the first line's pixel width over its end
                        // offset plus one; a 300px first line ending at offset 19 gives 300 / 20 =
                        // 15, and a 330px-wide view then yields capacity floor(330 / 15) = 22.
                        float charWidth = view.getLayout().getLineWidth(0) / (view.getLayout().getLineEnd(0) + 1);
                        double capacity = Math.floor(view.getWidth() / charWidth);
                        StringBuilder builder = new StringBuilder(title).insert(0, " ");  //往文本前添加空格，用于放图标
                        // A trailing space is added too, but the span below covers index 0 only,
                        // so just the inserted leading space is replaced.
                        SpannableString spannable = new SpannableString(builder.toString() + " ");
                        //这里面设置drawable要注意 图片的宽和高决定了drawable的宽和高
                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.img_tian_mao);
                        // ImageSpan sizes itself from the drawable's bounds, so without setBounds
                        // the icon would take zero space.
                        drawable.setBounds(0, 0, 70, 45);   //70图片的宽 45图片的高
                        // The span covers [0, 1) with EXCLUSIVE_EXCLUSIVE, so text typed at either
                        // edge is not pulled into the image; ALIGN_BASELINE sits the icon's bottom
                        // on the text baseline.
                        spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        view.setText(spannable);
                    }
                }
            });
        } catch (Exception e) {
        }

    }
}

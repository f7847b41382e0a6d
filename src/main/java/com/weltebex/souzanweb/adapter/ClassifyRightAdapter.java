/*
 * Binds category entries to item_classify_right rows. Each row shows the category icon cropped to
 * a circle and the category name. Tapping the row's top area opens ClassifyGoodListActivity with
 * the tapped entry attached to the Intent.
 */
package com.weltebex.souzanweb.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.activity.ClassifyGoodListActivity;
import com.weltebex.souzanweb.bean.ClassifyRightBean;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.glide.transformations.CropCircleTransformation;

public class ClassifyRightAdapter extends BaseQuickAdapter<ClassifyRightBean.DataBean, BaseViewHolder> {

    public ClassifyRightAdapter() {
        super(R.layout.item_classify_right);
    }

    /**
     * BaseQuickAdapter calls this on every bind. The item is final because the click listener
     * created below captures it, and that listener runs after convert has returned.
     */
    @Override
    protected void convert(BaseViewHolder helper, final ClassifyRightBean.DataBean item) {

        GlideLoader.getInstance().get(mContext, ImageUrlUtil.changeHttpUrl(item.getCat_icon()), helper.getView(R.id.iv_img), new CropCircleTransformation(mContext));

        helper.setText(R.id.tv_title, item.getCat_name());

        helper.setOnClickListener(R.id.ll_top, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, ClassifyGoodListActivity.class).putExtra("date", item));
            }
        });

    }
}

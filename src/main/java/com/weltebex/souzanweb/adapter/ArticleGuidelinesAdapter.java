/*
 * Binds each guideline article row: the picture URL is passed through ImageUrlUtil.changeUrl and
 * loaded into the image view, and the title is set as text.
 */
package com.weltebex.souzanweb.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.bean.NewGuideLinesBean;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.zcx.helper.glide.GlideLoader;

public class ArticleGuidelinesAdapter extends BaseQuickAdapter<NewGuideLinesBean.DataBeanX.DataBean, BaseViewHolder> {
    public ArticleGuidelinesAdapter() {
        super(R.layout.item_article_guidelines);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewGuideLinesBean.DataBeanX.DataBean item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        // Only the view is passed here, while the other adapters in this package also pass
        // mContext to the same loader.
        GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(item.getPicUrl()), ivImg);
        helper.setText(R.id.tv_title, item.getTitle());
    }
}

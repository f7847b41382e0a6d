/*
 * Binds each guideline row: the picture from the converted URL goes into iv_img and the title into
 * tv_title.
 */
package com.weltebex.souzanweb.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.bean.NewGuideLinesBean;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.zcx.helper.glide.GlideLoader;

public class VideoGuidelinesAdapter extends BaseQuickAdapter<NewGuideLinesBean.DataBeanX.DataBean, BaseViewHolder> {

    public VideoGuidelinesAdapter() {
        super(R.layout.item_video_guidelines);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewGuideLinesBean.DataBeanX.DataBean item) {
        // This GlideLoader overload is called without mContext, unlike the other adapters here.
        GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(item.getPicUrl()),helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_title,item.getTitle());
    }

}

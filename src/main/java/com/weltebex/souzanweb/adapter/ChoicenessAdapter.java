/*
 * Binds each LikeListsBean from the home data into an item_choiceness row: the icon is loaded from
 * its pict_url after ImageUrlUtil.changeUrl rewrites it, and the title is set as text. Rows keep
 * no state of their own between binds.
 */
package com.weltebex.souzanweb.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.bean.HomeBean;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.zcx.helper.glide.GlideLoader;

public class ChoicenessAdapter extends BaseQuickAdapter<HomeBean.DataBean.LikeListsBean, BaseViewHolder> {
    public ChoicenessAdapter() {
        super(R.layout.item_choiceness);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeBean.DataBean.LikeListsBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        GlideLoader.getInstance().get(mContext,
                ImageUrlUtil.changeUrl(item.getPict_url()), ivIcon);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setOnClickListener(R.id.ll_top, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}

/*
 * Binds each boutique category as an icon and a title, and opens BoutiqueShopListXActivity when
 * the row is tapped, passing the category's id and title as the "id" and "title" extras.
 */
package com.weltebex.souzanweb.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.activity.BoutiqueShopListXActivity;
import com.weltebex.souzanweb.bean.BoutiqueBean;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.zcx.helper.glide.GlideLoader;

public class BoutiqueAdapter extends BaseQuickAdapter<BoutiqueBean.DataBeanX, BaseViewHolder> {
    public BoutiqueAdapter() {
        super(R.layout.item_home_small_icon);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoutiqueBean.DataBeanX item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        // picUrl is appended directly to this base with no separator added, and the joined string
        // then goes through ImageUrlUtil.changeUrl.
        String url = "http://test.example/";
        GlideLoader.getInstance().get(mContext,
                ImageUrlUtil.changeUrl(url+item.picUrl), ivIcon);
        helper.setText(R.id.tv_title, item.title);
        // The listener is set again on every bind, replacing the one a recycled row had, so a tap
        // always opens the item the row shows now.
        helper.setOnClickListener(R.id.ll_top, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, BoutiqueShopListXActivity.class)
                        .putExtra("id", item.id).putExtra("title", item.title));
            }
        });
    }
}

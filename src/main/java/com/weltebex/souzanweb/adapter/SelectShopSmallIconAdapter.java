/*
 * Binds category icons into item_home_small_icon cells for the grid built by SelectShopNewAdapter.
 * An id of 0 marks the synthetic more entry: it shows a bundled image and opens
 * BoutiqueListActivity. Any other id loads the remote picture and opens BoutiqueShopListXActivity
 * with the category's id and title as extras.
 */
package com.weltebex.souzanweb.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.activity.BoutiqueListActivity;
import com.weltebex.souzanweb.activity.BoutiqueShopListXActivity;
import com.weltebex.souzanweb.bean.SelectShopTopTitleBean;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.zcx.helper.glide.GlideLoader;

public class SelectShopSmallIconAdapter extends BaseQuickAdapter<SelectShopTopTitleBean.DataBeanX.CategoriesBean, BaseViewHolder> {

    public SelectShopSmallIconAdapter() {
        super(R.layout.item_home_small_icon);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SelectShopTopTitleBean.DataBeanX.CategoriesBean item) {
        // The more entry carries an empty picture URL, so it uses a local resource; a real
        // category with id 0 would be treated the same way.
        if (item.getId() == 0) {
            ((ImageView) helper.getView(R.id.iv_icon)).setImageResource(R.mipmap.jp_xd_more);
        } else {
            GlideLoader.getInstance().get(mContext, ImageUrlUtil.changeUrl(item.getPicUrl()),
                    helper.getView(R.id.icon));
        }
        // Log.d throws on a null message, so a null picture or title is logged as text.
        Log.d("xsadcsdsds", "" + ImageUrlUtil.changeUrl(item.getPicUrl()));
        Log.d("xsadcsdsds", "" + item.getTitle());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setOnClickListener(R.id.ll_top, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is checked again at click time against the item captured at bind time.
                if (item.getId() == 0) {
                    mContext.startActivity(new Intent(mContext, BoutiqueListActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, BoutiqueShopListXActivity.class)
                            .putExtra("id", item.getId()).putExtra("title", item.getTitle()));
                }
            }
        });
    }
}

/*
 * Binds the shops nested inside a SelectShopTopTitleBean into item_select_shop rows for the type 3
 * list of SelectShopNewAdapter: image, title, popularity, per-person price and address. Each bind
 * sets fresh listeners that capture the item, one for the phone icon and one for the top area,
 * which opens StoreDetailsActivity with the shop id.
 */
package com.weltebex.souzanweb.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.activity.StoreDetailsActivity;
import com.weltebex.souzanweb.bean.SelectShopTopTitleBean;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.util.UtilToast;

public class SelectShopXNewAdapter extends BaseQuickAdapter<SelectShopTopTitleBean.DataBeanX.DataBean.ShopBean, BaseViewHolder> {


    public SelectShopXNewAdapter() {
        super(R.layout.item_select_shop);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SelectShopTopTitleBean.DataBeanX.DataBean.ShopBean item) {
        GlideLoader.getInstance().get(mContext, ImageUrlUtil.changeUrl(item.getShop_img()), helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_people_number, "人气" + item.getCollect_number());
        helper.setText(R.id.tv_per_capita, "人均:" + item.getPer_price() + "元/每人");
        helper.setText(R.id.tv_address, "地址: " + item.getShop_address());
        helper.setOnClickListener(R.id.iv_phone, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty phone shows a toast instead of dialling.
                if (TextUtils.isEmpty(item.getPhone())) {
                    UtilToast.show("商家未添加联系电话");
                } else {
                    callPhone(item.getPhone());
                }
            }
        });

        helper.setOnClickListener(R.id.ll_top, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreDetailsActivity.StartActivity(mContext, item.getId());
            }
        });
    }

    /**
     * 打电话（弹出拨号界面）
     *
     * @param number
     */
    public void callPhone(String number) {
        // ACTION_DIAL opens the dialer with the number prefilled as a tel: URI, for example
        // tel:12345, and leaves placing the call to the user, so no call permission is required.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        mContext.startActivity(intent);
    }
}

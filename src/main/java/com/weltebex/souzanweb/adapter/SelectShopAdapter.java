/*
 * Binds shop entries into item_select_shop rows: image, title, popularity count, per-person price
 * and address. Each bind installs two new click listeners that capture the bound item. The phone
 * icon opens the dialer with the shop's number, or shows a toast when the number is null or empty,
 * and the top area opens StoreDetailsActivity with the shop id.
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
import com.weltebex.souzanweb.bean.SelectShopListBean;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.util.UtilToast;

public class SelectShopAdapter extends BaseQuickAdapter<SelectShopListBean.DataBeanX.DataBean, BaseViewHolder> {

    public SelectShopAdapter() {
        super(R.layout.item_select_shop);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SelectShopListBean.DataBeanX.DataBean item) {
        GlideLoader.getInstance().get(mContext, ImageUrlUtil.changeUrl(item.getShop_img()), helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_people_number, "人气" + item.getCollect_number());
        helper.setText(R.id.tv_per_capita, "人均:" + item.getPer_price() + "元/每人");
        helper.setText(R.id.tv_address, "地址: " + item.getShop_address());
        helper.setOnClickListener(R.id.iv_phone, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // ACTION_DIAL only opens the dialer with the number filled in, for example "12345" becomes
        // tel:12345; the user still has to place the call, so no call permission is involved.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        mContext.startActivity(intent);
    }
}

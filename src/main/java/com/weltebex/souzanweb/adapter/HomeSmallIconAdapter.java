/*
 * Renders the home page's category icons into item_home_small_icon rows, each a rounded image with
 * a link name. A tap on ll_top routes to a screen chosen by the item's integer type. Types 1, 2, 4
 * and 9 open fixed activities, while 3 and 11 open Web2Activity with a title and a fixed url
 * extra. Types 5 and 10 open WebActivity with a title and a numeric code, and 6 to 8 open
 * JuhuasuanActivity with the type as a string.
 */
package com.weltebex.souzanweb.adapter;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.activity.ExemptionFromPostageActivity;
import com.weltebex.souzanweb.activity.GoodHotStyleActivity;
import com.weltebex.souzanweb.activity.JuhuasuanActivity;
import com.weltebex.souzanweb.activity.NewExclusiveActivity;
import com.weltebex.souzanweb.activity.SnatchSreasureActivity;
import com.weltebex.souzanweb.activity.Web2Activity;
import com.weltebex.souzanweb.activity.WebActivity;
import com.weltebex.souzanweb.bean.HomeBean;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.weltebex.souzanweb.view.ZQImageViewRoundOval;

public class HomeSmallIconAdapter extends BaseQuickAdapter<HomeBean.DataBean.ModCategoriesBean, BaseViewHolder> {

    public HomeSmallIconAdapter() {
        super(R.layout.item_home_small_icon);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeBean.DataBean.ModCategoriesBean item) {
        ZQImageViewRoundOval icon = helper.getView(R.id.icon);
        // The rounded-corner shape is set before the image is loaded into it.
        icon.setType(ZQImageViewRoundOval.TYPE_ROUND);
        // Loads through Glide directly instead of GlideLoader, after ImageUrlUtil.changeUrl
        // rewrites the picture url.
        Glide.with(mContext).load(ImageUrlUtil.changeUrl(item.getPic_url())).into(icon);
        helper.setText(R.id.tv_title, item.getLink_name());
        helper.setOnClickListener(R.id.ll_top, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is read when the tap happens, from the item captured at bind time. With
                // no default branch, any type outside 1 to 11 makes the tap do nothing.
                switch (item.getType()) {
                    case 1:
                        mContext.startActivity(new Intent(mContext, ExemptionFromPostageActivity.class));
                        break;
                    case 2:
                        mContext.startActivity(new Intent(mContext, NewExclusiveActivity.class));
                        break;
                    case 3:
                        // Web2Activity gets both title and url as Intent extras; the url is a
                        // fixed string, not taken from the item.
                        mContext.startActivity(new Intent(mContext, Web2Activity.class).putExtra("title", "天猫超市")
                                .putExtra("url", "https://s.click.taobao.com/t?e=m%3D2%26s%3DdzQc0gKTJw0cQipKwQzePCperVdZeJviyK8Cckff7TVRAdhuF14FMTnq%2FAWVi9TcMMgx22UI05av%2FcFfkTcrshCzavbnwG5YhmFweZWTKnG24OHw8sRy%2BUexBitTar5lpXXbv1mizeOdzyyO9CIkVU0PUbK0m8lKotYzDcQ4SzIk3ajAyOG5%2FNZAcBtK7CKQwmwBo7yXhWJmHJLC6FpInCzFyapdkDnSjPobR%2B9Wl%2BqqGxr42djOuvQ2dTYp%2Bn82sd%2B%2Ff4Fhw9b5kQ6D%2BtPiFntk%2FYIf9eRvFFuWZYDlkq%2FybzewQA3O7w%3D%3D&pvid=25016850&union_lens=lensId:0b835d09_0bfe_170e181b4c3_2f89"));
                        break;
                    case 4:
                        mContext.startActivity(new Intent(mContext, GoodHotStyleActivity.class));
                        break;
                    case 5:
                        // WebActivity takes a title and an int code; types 5 and 10 differ only in
                        // these, 202 here and 201 below.
                        WebActivity.StartActivity(mContext, "饿了么 ", 202);
                        break;
                    case 6:
                        // Types 6, 7 and 8 share JuhuasuanActivity and differ only in the string
                        // passed, which equals the type number.
                        JuhuasuanActivity.StartActivity(mContext, "6");
                        break;
                    case 7:
                        JuhuasuanActivity.StartActivity(mContext, "7");
                        break;
                    case 8:
                        JuhuasuanActivity.StartActivity(mContext, "8");
                        break;
                    case 9:
                        mContext.startActivity(new Intent(mContext, SnatchSreasureActivity.class));
                        break;
                    case 10:
                        WebActivity.StartActivity(mContext, "充值中心 ", 201);
                        break;
                    case 11:
                        mContext.startActivity(new Intent(mContext, Web2Activity.class).putExtra("title", "天猫国际")
                                .putExtra("url", "https://s.click.taobao.com/t?e=m%3D2%26s%3Dllp8D%2BFhwRkcQipKwQzePCperVdZeJviyK8Cckff7TVRAdhuF14FMRP6aPqfozL9xq3IhSJN6GSv%2FcFfkTcrshCzavbnwG5YhmFweZWTKnGU%2FWdEjELaI95%2F6527OltCpXXbv1mizeOdzyyO9CIkVU0PUbK0m8lKotYzDcQ4SzIk3ajAyOG5%2FNZAcBtK7CKQwmwBo7yXhWJmHJLC6FpInCzFyapdkDnSjPobR%2B9Wl%2BoDZZ8w6LKUEUtRIy3Y8lGD8HTPyqWu%2F6OW40TDkQBfP99kJUfav0XV3DIVHTTCqAgqQl%2FkAeeHjBHZgxICYlSSfE%2BH0gbC0KpP0bJfNEbCCd5BcN4TYKqVwuFIwfmXUgSnbw%2BguORYCwqLDV67mieiYFF01%2F3FaWEcFakYCq3FdrbhtOVaBwGI&pvid=25016850&union_lens=lensId:0b1b15bd_0d14_170e1810804_ca71"));
                        break;
                }
            }
        });
    }
}

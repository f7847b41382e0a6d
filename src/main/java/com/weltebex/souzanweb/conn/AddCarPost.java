/*
 * Request object for adding a goods item to the shopping cart, with the item's id, prices, coupon,
 * picture and commission values all held as Strings.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.InfoBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 加入购物车
 */

@HttpInlet("member_shopping_cart/cart_create")
public class AddCarPost extends BaseAsyPost<InfoBean> {
    /**
     * Read once when the instance is created, so the instance keeps whatever readUid returned
     * then, even if the stored id changes later.
     */
    public String user_id = BaseApplication.BasePreferences.readUid();
    public String id;//商品ID
    public String volume;//销量
    public String coupon;//优惠券金额
    public String title;
    public String subtitle;
    public String pict_url;//商品大图
    public String reserve_price;//商品原价
    public String zk_final_price;//优惠卷后折后金额
    public String estimate;//预计赚取佣金
    public String shoptype;//商品类型

    public AddCarPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jRoot) throws Exception {
        // TOAST takes the message text, then the full response text goes to GsonUtil.GsonToBean to
        // build an InfoBean.
        TOAST = jRoot.optString("message");

        return GsonUtil.GsonToBean(jRoot.toString(), InfoBean.class);
    }
}

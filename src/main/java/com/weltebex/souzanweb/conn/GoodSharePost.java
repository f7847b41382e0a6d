/*
 * Sends the current uid and a product's descriptive values to Conn.SHOP_GOODS_SHARE_GOODS, then
 * maps the reply into a ShareBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.ShareBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.SHOP_GOODS_SHARE_GOODS)
public class GoodSharePost extends BaseAsyPost<ShareBean> {

    public String user_id = BaseApplication.BasePreferences.readUid();
    /**
     * Every value here is a String, including amount and count values, so the caller formats
     * numbers before assigning them. Any field left unset stays null.
     */
    public String item_id;
    public String title;
    public String coupon_amount;
    public String volume;
    public String estimated_money;
    /**
     * This is the only camelCase name among the fields of this request.
     */
    public String shopType;

    public GoodSharePost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected ShareBean parser(JSONObject jsonObject) throws Exception {
        // TOAST gets the reply's message, and GsonToBean receives the whole reply text.
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(), ShareBean.class);
    }
}

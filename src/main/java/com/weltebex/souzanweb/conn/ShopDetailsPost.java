/*
 * Fetches one shop's details from star_shop/see, using the stored user id and a shop id that the
 * caller must set. The reply is mapped whole into a ShopDetailsBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.ShopDetailsBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("star_shop/see")
public class ShopDetailsPost extends BaseAsyPost<ShopDetailsBean> {


    public ShopDetailsPost(AsyCallBack asyCallBack) {
        super(asyCallBack);

    }

    //	用户ID    【必填】
    	public String user_id = BaseApplication.BasePreferences.readUid();
    //	商铺ID    【必填】
    	public String id;

    @Override
    protected ShopDetailsBean parser(JSONObject jsonObject) throws Exception {
        // TOAST receives an empty string when the reply has no message.
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(), ShopDetailsBean.class);
    }
}

/*
 * Marks a shop as collected through star_shop/collect_shop, using the stored user id and a shop id
 * the caller sets. The reply is mapped into a StoreCollectBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.StoreCollectBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("star_shop/collect_shop")
public class StoreCollectPost extends BaseAsyPost<StoreCollectBean> {


    public StoreCollectPost(AsyCallBack asyCallBack) {
        super(asyCallBack);

    }

    //	用户ID    【必填】
    public String user_id = BaseApplication.BasePreferences.readUid();
    //	商铺ID    【必填】
    public String id;



    @Override
    protected StoreCollectBean parser(JSONObject jsonObject) throws Exception {
        // With no "message" in the reply, TOAST becomes an empty string.
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(),StoreCollectBean.class);
    }
}

/*
 * Cancels the collection of a shop through star_shop/cancel_collect. It uses the same two fields
 * as StoreCollectPost and maps the reply into a StoreUnCollectBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.StoreUnCollectBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("star_shop/cancel_collect")
public class StoreUnCollectPost extends BaseAsyPost<StoreUnCollectBean> {


    public StoreUnCollectPost(AsyCallBack asyCallBack) {
        super(asyCallBack);

    }

    //	用户ID    【必填】
    public String user_id = BaseApplication.BasePreferences.readUid();
    //	商铺ID    【必填】
    public String id;



    @Override
    protected StoreUnCollectBean parser(JSONObject jsonObject) throws Exception {
        // The whole reply goes to Gson, so any code field in StoreUnCollectBean is filled from it.
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(),StoreUnCollectBean.class);
    }
}

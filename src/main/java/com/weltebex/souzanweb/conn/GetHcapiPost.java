/*
 * Sends an item_id to Conn.SHOP_GOODS_HCAPI with no user id, and maps the JSON reply into a
 * GetHcapiBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.GetHcapiBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.SHOP_GOODS_HCAPI)
public class GetHcapiPost extends BaseAsyPost<GetHcapiBean> {

    /**
     * It is null until the caller assigns it.
     */
    public String item_id;

    public GetHcapiPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected GetHcapiBean parser(JSONObject jsonObject) throws Exception {
        // The message is stored before the reply is mapped to the bean.
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(), GetHcapiBean.class);
    }
}

/*
 * Sends a phone number and a type string to Conn.GET_CODE with no user id, and maps the reply into
 * a GetCodeBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.GetCodeBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.GET_CODE)
public class GetCodePost extends BaseAsyPost<GetCodeBean> {
    public String phone;
    public String type;

    /**
     * Takes a callback typed to GetCodeBean, where most requests here take a raw AsyCallBack.
     */
    public GetCodePost(AsyCallBack<GetCodeBean> callBack) {
        super(callBack);
    }

    @Override
    protected GetCodeBean parser(JSONObject jsonObject) throws Exception {
        // TOAST receives the reply's message, which is an empty string if it is absent.
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(), GetCodeBean.class);
    }
}

/*
 * Declares a request on the we_chat/obtain path whose reply is parsed into a LoginBean, with a
 * unionid value set by the caller before sending.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.LoginBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("we_chat/obtain")
public class WxLoginPost extends BaseAsyPost<LoginBean> {

    /**
     * Caller-set value for this request; it starts as an empty string, so it is never null.
     */
    public String unionid = "";

    public WxLoginPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected LoginBean parser(JSONObject o) throws Exception {
        TOAST = o.optString("message");
        return GsonUtil.GsonToBean(o.toString(),LoginBean.class);

    }
}

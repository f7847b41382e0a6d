/*
 * Sends a message id to Conn.MEMBER_MESSAGE_DETAIL with no user id, and maps the reply into a
 * GetMessageDetailBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.GetMessageDetailBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.MEMBER_MESSAGE_DETAIL)
public class GetMessageDetailPost extends BaseAsyPost<GetMessageDetailBean> {

    public String id;

    /**
     * Takes a callback typed to GetMessageDetailBean rather than a raw AsyCallBack.
     */
    public GetMessageDetailPost(AsyCallBack<GetMessageDetailBean> callBack) {
        super(callBack);
    }

    @Override
    protected GetMessageDetailBean parser(JSONObject jsonObject) throws Exception {
        // An absent message key leaves TOAST as an empty string.
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(), GetMessageDetailBean.class);
    }
}

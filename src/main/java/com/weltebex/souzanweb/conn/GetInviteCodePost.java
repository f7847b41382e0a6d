/*
 * Sends the current uid and a type value to Conn.MEMBER_GET_INVITE_CODE, then maps the reply to an
 * InviteFansBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.InviteFansBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.MEMBER_GET_INVITE_CODE)
public class GetInviteCodePost extends BaseAsyPost<InviteFansBean> {

    public String user_id = BaseApplication.BasePreferences.readUid();
    /**
     * Defaults to 2, where the other int fields in these requests default to 0; callers may
     * overwrite it before sending.
     */
    public int type = 2;

    public GetInviteCodePost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected InviteFansBean parser(JSONObject jsonObject) throws Exception {
        // Copies the reply's message into TOAST, as an empty string when it is missing.
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(), InviteFansBean.class);
    }
}

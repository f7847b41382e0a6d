/*
 * Request object that changes the nickname for the user id read from preferences at construction.
 * parser copies the message into TOAST, an empty string if absent, and returns the full reply
 * converted to an InfoBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.InfoBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("member/nickname_update")
public class ChangeNickNamerPost extends BaseAsyPost<InfoBean> {
    public String  user_id= BaseApplication.BasePreferences.readUid();
    public String nickname;

    public ChangeNickNamerPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jRoot) throws Exception {
        TOAST = jRoot.optString("message");

        return GsonUtil.GsonToBean(jRoot.toString(), InfoBean.class);
    }
}

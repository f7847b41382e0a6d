/*
 * Uploads a new avatar image for the stored user id; unlike most requests here it extends
 * BaseAsyPostForm and carries a File field. parser keeps the message in TOAST and returns the
 * reply converted to an InfoBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPostForm;
import com.weltebex.souzanweb.bean.InfoBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONObject;

@HttpInlet("member/avatar_update")
public class ChangeAvatarPost extends BaseAsyPostForm<InfoBean> {
    public String  user_id= BaseApplication.BasePreferences.readUid();
    public File picUrl;

    public ChangeAvatarPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jRoot) throws Exception {
        TOAST = jRoot.optString("message");

        return GsonUtil.GsonToBean(jRoot.toString(), InfoBean.class);
    }
}

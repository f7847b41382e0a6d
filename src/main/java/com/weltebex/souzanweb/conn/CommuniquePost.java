/*
 * Builds the paged announcement-list request for the current user, sent to Conn.COMMUNIQUE_POST.
 * The reply JSON becomes a CommuniqueBean, with its message copied into TOAST first.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.CommuniqueBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.COMMUNIQUE_POST)
public class CommuniquePost extends BaseAsyPost<CommuniqueBean> {

    public String user_id = BaseApplication.BasePreferences.readUid();
    /**
     * An int field starts at 0 unless the caller sets it before sending.
     */
    public int page;

    public CommuniquePost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected CommuniqueBean parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(), CommuniqueBean.class);
    }
}

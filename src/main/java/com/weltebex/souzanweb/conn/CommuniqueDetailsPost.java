/*
 * Builds the request for one announcement's details, sent to the path in Conn.ANNOUNCEMENT_SEE
 * with the current user's uid and a caller-set id. The reply JSON becomes a CommuniqueBeans, and
 * its message text is kept in the inherited TOAST field.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.CommuniqueBeans;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.ANNOUNCEMENT_SEE)
public class CommuniqueDetailsPost extends BaseAsyPost<CommuniqueBeans> {

    /**
     * Read from preferences once, when the object is constructed, so a uid saved later is not seen
     * by this instance.
     */
    public String user_id = BaseApplication.BasePreferences.readUid();
    public String id;

    public CommuniqueDetailsPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected CommuniqueBeans parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(), CommuniqueBeans.class);
    }
}

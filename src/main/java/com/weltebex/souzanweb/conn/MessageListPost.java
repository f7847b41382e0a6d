/*
 * Paged message-list request for the current user, filtered by type_id; the parser keeps the
 * message in TOAST and maps the response into a MessageBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.MessageBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("member_message/message_list")
public class MessageListPost extends BaseAsyPost<MessageBean> {
    /**
     * Captured from preferences at construction, not at send time.
     */
    public String user_id= BaseApplication.BasePreferences.readUid();
    /**
     * Starts at page 1, unlike the other paged requests here, whose page fields default to 0.
     */
    public int page=1;
    public int type_id;
    public MessageListPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected MessageBean parser(JSONObject o) throws Exception {
        TOAST = o.optString("message");
        return GsonUtil.GsonToBean(o.toString(), MessageBean.class);
    }
}

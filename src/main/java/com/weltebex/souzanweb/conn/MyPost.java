/*
 * Request for member/myList carrying just the stored user id; the parser saves the message text to
 * TOAST and turns the full response into a MyBean through GsonUtil.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.MyBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("member/myList")
public class MyPost extends BaseAsyPost<MyBean> {
    /**
     * Taken from preferences at construction time.
     */
    public String user_id= BaseApplication.BasePreferences.readUid();
    public MyPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected MyBean parser(JSONObject o) throws Exception {
        TOAST = o.optString("message");
        return GsonUtil.GsonToBean(o.toString(),MyBean.class);
    }
}

/*
 * Paged collection-list request for the stored user, with type_id kept as a string; the parser
 * saves the message to TOAST and maps the whole response into a MyCollectBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.MyCollectBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("member_collect/collect_list")
public class MyCollectPost extends BaseAsyPost<MyCollectBean> {
    /**
     * Read from preferences when the instance is created, so a uid change needs a new instance to
     * take effect.
     */
    public String user_id=BaseApplication.BasePreferences.readUid();
    /**
     * No initial value, so page is 0 unless the caller sets it.
     */
    public int page;
    public String type_id;
    public MyCollectPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected MyCollectBean parser(JSONObject o) throws Exception {
        TOAST = o.optString("message");
        return GsonUtil.GsonToBean(o.toString(),MyCollectBean.class);
    }
}

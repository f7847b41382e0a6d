/*
 * Paged request for member/my_distribution using the stored uid and token plus a caller-set type;
 * the parser records the message in TOAST and maps the response into a MyFanBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.MyFanBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("member/my_distribution")
public class MyFanListPost extends BaseAsyPost<MyFanBean> {
    /**
     * user_id and token are both snapshots taken at construction; a token refreshed afterwards is
     * not seen by this instance.
     */
    public String user_id= BaseApplication.BasePreferences.readUid();
    public String token= BaseApplication.BasePreferences.getToken();
    public int type;
    public int page;
    public MyFanListPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected MyFanBean parser(JSONObject o) throws Exception {
        TOAST = o.optString("message");
        return GsonUtil.GsonToBean(o.toString(),MyFanBean.class);
    }
}

/*
 * Paged order-list request filtered by status and carrying the stored uid and token; the parser
 * puts the message into TOAST and maps the response into a MyOrderBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.MyOrderBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("member/myOrders")
public class MyOrderPost extends BaseAsyPost<MyOrderBean> {
    /**
     * user_id and token are read from preferences once, when the object is built.
     */
    public String user_id= BaseApplication.BasePreferences.readUid();
    public String token= BaseApplication.BasePreferences.getToken();
    public int page;
    /**
     * Stays 0 when the caller does not set it.
     */
    public int status;
    public MyOrderPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected MyOrderBean parser(JSONObject o) throws Exception {
        TOAST = o.optString("message");
        return GsonUtil.GsonToBean(o.toString(),MyOrderBean.class);
    }
}

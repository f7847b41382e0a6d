/*
 * Requests a page from the Conn.MEMBER_MYINCOME path for the current uid and maps the reply into a
 * GroupOrderListBean. The path constant chosen, not the class name, decides which endpoint is
 * used.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.GroupOrderListBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.MEMBER_MYINCOME)
public class GroupOrderListPost extends BaseAsyPost<GroupOrderListBean> {
    /**
     * The fields below are declared after this constructor, but Java still initialises them during
     * construction, right after super(callBack) returns.
     */
    public GroupOrderListPost(AsyCallBack callBack) {
        super(callBack);
    }

    public String user_id = BaseApplication.BasePreferences.readUid();
    /**
     * Starts at 1, unlike the page fields in the other requests, which start at 0.
     */
    public int page =1;



    @Override
    protected GroupOrderListBean parser(JSONObject jsonObject) throws Exception {
        // An empty string is stored when the reply carries no message.
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(),GroupOrderListBean.class);
    }


}

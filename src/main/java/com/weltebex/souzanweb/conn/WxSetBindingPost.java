/*
 * Declares a request on the we_chat/obtain_zhuce2 path carrying WeChat profile values plus a user
 * id, and parses the reply into a BingingBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.BingingBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("we_chat/obtain_zhuce2")
public class WxSetBindingPost extends BaseAsyPost<BingingBean> {

    public String nickname = ""; //微信昵称
    public String headimgurl = ""; //微信头像
    public String unionid = ""; //微信unionid
    /**
     * Like the other fields, it defaults to an empty string rather than null.
     */
    public String sex = "";
    public String user_id = ""; //用户id

    public WxSetBindingPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected BingingBean parser(JSONObject o) throws Exception {
        TOAST = o.optString("message");
        return GsonUtil.GsonToBean(o.toString(),BingingBean.class);

    }
}

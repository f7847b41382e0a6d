/*
 * Login request with a username and password; the parser keeps the server's message in TOAST and
 * maps the full response into a LoginBean, whatever code comes back.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.LoginBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * post 用户登录
 */
@HttpInlet("member/login")
public class LoginPost extends BaseAsyPost<LoginBean> {

    public String username;	//K:手机号
    public String password;	//K:密码

    public LoginPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected LoginBean parser(JSONObject o) throws Exception {
        // TOAST is set before mapping, so the message is kept even if the mapping throws.
        TOAST = o.optString("message");
        return GsonUtil.GsonToBean(o.toString(),LoginBean.class);
    }
}

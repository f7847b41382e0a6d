/*
 * Registration request carrying the phone number, password, verification code and invitation code;
 * the parser saves the message text to TOAST and maps the whole response into a RegisterBean,
 * whatever code comes back.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.RegisterBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * post 用户注册
 */
@HttpInlet("member/register")
public class RegisterPost extends BaseAsyPost<RegisterBean> {

    public String username;	//K:用户手机号
    public String password;	//K:登录密码
    public String code;	//K:验证码
    public String invitation_code;	//K:	邀请码

    public RegisterPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected RegisterBean parser(JSONObject o) throws Exception {
        // TOAST is set before mapping, so the server's message survives even if the mapping
        // throws.
        TOAST = o.optString("message");
        return GsonUtil.GsonToBean(o.toString(),RegisterBean.class);
    }
}

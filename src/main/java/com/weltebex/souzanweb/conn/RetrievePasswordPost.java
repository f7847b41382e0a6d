/*
 * Password-reset request with username, password and verification code; its parser reuses
 * RegisterBean as the response type, storing the message in TOAST and mapping the full JSON object
 * into that bean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.RegisterBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * post 找回密码
 */
@HttpInlet("member/retrieve")
public class RetrievePasswordPost extends BaseAsyPost<RegisterBean> {

    /*username	K:手机号
    password	K:登录密码
    code	K:验证码*/
    public String username;
    public String password;
    public String code;

    public RetrievePasswordPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected RegisterBean parser(JSONObject o) throws Exception {
        // optString returns an empty string when message is absent, so TOAST is never null here.
        TOAST = o.optString("message");
        return GsonUtil.GsonToBean(o.toString(),RegisterBean.class);
    }
}

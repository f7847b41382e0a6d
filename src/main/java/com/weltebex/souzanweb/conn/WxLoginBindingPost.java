/*
 * Binds a WeChat login to an account through we_chat/bind_phone2, carrying the nickname, head
 * image URL, unionid, username, code, password, s_id, sex and invite code. The reply is mapped
 * into a LoginBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.LoginBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/*  微信登录绑定
 */
@HttpInlet("we_chat/bind_phone2")
public class WxLoginBindingPost extends BaseAsyPost<LoginBean> {


    public WxLoginBindingPost(AsyCallBack asyCallBack) {
        super(asyCallBack);

    }

//   用户登录微信昵称    【必选】
    public String nickname ="";

//    用户头像    【必选】
    public String headimgurl="";

//   用户微信的唯一ID    【必选】
    public String unionid="";

//   手机号/用户名    【必选】
   public String username ="";

//  验证码    【必选】
    public String code ="";

//   原密码    【必选】
    public String password ="";

//    确认密码    【必选】
    public String  s_id ="";

//    性别    【必选】
    public String  sex ="" ;

//    邀请码
    public String invite_code="";

    @Override
    protected LoginBean parser(JSONObject jsonObject) throws Exception {
        // Every field starts as an empty string, so any field the caller skips holds "" rather
        // than null.
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(), LoginBean.class);
    }
}

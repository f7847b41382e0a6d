/*
 * Changes the login password at member/update_pass by carrying the stored user id, the old
 * password and the new one. The reply is mapped into a BasisBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.BasisBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/*
 *inlet：member/update_pass
 * 设置修改登录密码
 * user_id:string 【必选】用户id
 * password    必填    旧密码
 * new_pass   必填    新密码
 * （返回登录页面）
 */
@HttpInlet("member/update_pass")
public class UpdatePassWPost extends BaseAsyPost<BasisBean> {

    /**
     * Read once at construction, so a request object built for one account keeps that account's
     * uid.
     */
    public String user_id= BaseApplication.BasePreferences.readUid();

    public String password;

    public String new_pass;

    public UpdatePassWPost(AsyCallBack asyCallBack) {
        super(asyCallBack);

    }



    @Override
    protected BasisBean parser(JSONObject jsonObject) throws Exception {
        // TOAST is filled before mapping, so a Gson failure still leaves the message in place.
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(),BasisBean.class);
    }
}

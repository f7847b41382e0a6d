/*
 * Changes the bound phone number at member/update_phone. It carries the stored user id, a
 * verification code, the current phone and the new phone, and maps the reply into a BasisBean.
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
 *inlet：member/update_phone
 * 更该绑定手机号
 * user_id:string 【必选】用户id
 * （跳转登录页面）
 * code   必填    验证码
 * phone   必填     旧手机号
 * new_phone  必填    新手机号
 */
@HttpInlet("member/update_phone")
public class UpdatePhonePost extends BaseAsyPost<BasisBean> {


    public UpdatePhonePost(AsyCallBack asyCallBack) {
        super(asyCallBack);

    }

    /**
     * This initialiser runs right after super(asyCallBack) returns in the constructor above, even
     * though it appears below it in the source.
     */
    public String user_id= BaseApplication.BasePreferences.readUid();

    public String code;

    public String phone;

    public String new_phone;



    @Override
    protected BasisBean parser(JSONObject jsonObject) throws Exception {
        // A missing "message" key gives TOAST an empty string.
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(), BasisBean.class);
    }
}

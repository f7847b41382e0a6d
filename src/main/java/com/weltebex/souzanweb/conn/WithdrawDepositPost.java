/*
 * Loads withdrawal summary data from member/withdraw_index for the stored user id and maps the
 * reply into a WithdrawDepositBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.WithdrawDepositBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/*
 *inlet：member/withdraw_index
 * 提现首页
 */
@HttpInlet("member/withdraw_index")
public class WithdrawDepositPost extends BaseAsyPost<WithdrawDepositBean> {

    /**
     * Taken from preferences when the object is built, not when the request goes out.
     */
    public String user_id= BaseApplication.BasePreferences.readUid();




    public WithdrawDepositPost(AsyCallBack asyCallBack) {
        super(asyCallBack);

    }



    @Override
    protected WithdrawDepositBean parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(), WithdrawDepositBean.class);
    }
}

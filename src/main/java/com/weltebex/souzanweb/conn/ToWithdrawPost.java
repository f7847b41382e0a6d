/*
 * Starts a withdrawal at member/start_withdrawal, using the stored user id and a money string set
 * by the caller. It maps the reply into the shared BasisBean.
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
 *inlet：member/start_withdrawal
 * 开始提现
 */
@HttpInlet("member/start_withdrawal")
public class ToWithdrawPost extends BaseAsyPost<BasisBean> {

    /**
     * Field initialisers run after the superclass constructor, so this uid is the one stored when
     * the object is built.
     */
    public String user_id= BaseApplication.BasePreferences.readUid();

    /**
     * money is a String rather than a number, so the caller chooses its text format. It stays null
     * if unset.
     */
    public String money;




    public ToWithdrawPost(AsyCallBack asyCallBack) {
        super(asyCallBack);

    }



    @Override
    protected BasisBean parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(), BasisBean.class);
    }
}

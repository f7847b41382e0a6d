/*
 * Request object that binds an Alipay account, sending the stored user id with a real name and an
 * account name. parser sets TOAST from the reply's message and converts the whole reply into a
 * BasisBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.BasisBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 绑定支付宝
 */

@HttpInlet("member/bind_alpay")
public class BindAlipayPost extends BaseAsyPost<BasisBean> {
    public String user_id = BaseApplication.BasePreferences.readUid();
    public String real_name;
    public String alipay_name;

    public BindAlipayPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected BasisBean parser(JSONObject jRoot) throws Exception {
        TOAST = jRoot.optString("message");

        return GsonUtil.GsonToBean(jRoot.toString(), BasisBean.class);
    }
}

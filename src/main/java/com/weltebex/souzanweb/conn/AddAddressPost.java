/*
 * Request object for creating a shipping address: the caller fills name, phone, area_info, address
 * and status, and the reply goes through parser. Member id and token are read from
 * BaseApplication.BasePreferences once, when the instance is built.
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
 * 添加收货地址
 */

@HttpInlet("member_address/create")
public class AddAddressPost extends BaseAsyPost<BasisBean> {
    public String member_id = BaseApplication.BasePreferences.readUid();
    public String token = BaseApplication.BasePreferences.getToken();
    public String name;
    public String phone;
    public String area_info;
    public String address;
    public String status;

    public AddAddressPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected BasisBean parser(JSONObject jRoot) throws Exception {
        // optString gives an empty string when message is absent, so TOAST is not null after
        // parsing.
        TOAST = jRoot.optString("message");

        return GsonUtil.GsonToBean(jRoot.toString(), BasisBean.class);
    }
}

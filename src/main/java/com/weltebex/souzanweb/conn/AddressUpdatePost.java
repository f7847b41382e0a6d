/*
 * Request object for updating the shipping address picked by id, with the same member, token and
 * address fields as address creation. Member id and token come from stored preferences at
 * construction; parser copies message into TOAST and converts the full reply into a BasisBean.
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
 * 更新收货地址
 */

@HttpInlet("member_address/update")
public class AddressUpdatePost  extends BaseAsyPost<BasisBean> {
    public String id;
    public String member_id = BaseApplication.BasePreferences.readUid();
    public String token = BaseApplication.BasePreferences.getToken();
    public String name;
    public String phone;
    public String area_info;
    public String address;
    public String status;

    public AddressUpdatePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected BasisBean parser(JSONObject jRoot) throws Exception {
        TOAST = jRoot.optString("message");

        return GsonUtil.GsonToBean(jRoot.toString(), BasisBean.class);
    }
}

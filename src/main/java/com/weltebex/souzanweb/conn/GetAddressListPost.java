/*
 * Requests a page of the current user's addresses from Conn.MEMBER_ADDRESS_ADDRESS_LISTS and maps
 * the reply into an AddressBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.AddressBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.MEMBER_ADDRESS_ADDRESS_LISTS)
public class GetAddressListPost extends BaseAsyPost<AddressBean> {

    /**
     * Holds the same readUid value as the user_id fields in the other requests, but under the name
     * member_id. Keep the name if the key must stay the same.
     */
    public String member_id = BaseApplication.BasePreferences.readUid();
    /**
     * Starts at 0 unless the caller sets it.
     */
    public int page;

    public GetAddressListPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected AddressBean parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(), AddressBean.class);
    }
}

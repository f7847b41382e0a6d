/*
 * Paged request for shop_goods/shipping_baoyou with a string type; the parser saves the message in
 * TOAST and maps the full response into a PackMailZoneBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.PackMailZoneBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("shop_goods/shipping_baoyou")
public class PackageMailZonePost extends BaseAsyPost<PackMailZoneBean> {
    /**
     * Starts at 0 when not set.
     */
    public int page;
    public String type;
    public PackageMailZonePost(AsyCallBack back) {
        super(back);
    }
    @Override
    protected PackMailZoneBean parser(JSONObject o) throws Exception {
        TOAST = o.optString("message");
        return GsonUtil.GsonToBean(o.toString(),PackMailZoneBean.class);
    }
}

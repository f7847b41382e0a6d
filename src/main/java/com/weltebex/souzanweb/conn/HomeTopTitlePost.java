/*
 * Request for shop_type/first_levels with no fields of its own; the parser saves the response
 * message into TOAST and maps the complete JSON object into a HomeTopTitleBean through GsonUtil.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.HomeTopTitleBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("shop_type/first_levels")
public class HomeTopTitlePost extends BaseAsyPost<HomeTopTitleBean> {
    public HomeTopTitlePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected HomeTopTitleBean parser(JSONObject o) throws Exception {
        TOAST = o.optString("message");
        return GsonUtil.GsonToBean(o.toString(),HomeTopTitleBean.class);
    }
}

/*
 * Single-order request for member/getOrder keyed by a string order_id; the parser copies the
 * message to TOAST and maps the whole response into an OrderDetailBean through GsonUtil.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.OrderDetailBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("member/getOrder")
public class OrderDetailPost extends BaseAsyPost<OrderDetailBean> {
    public String order_id;
    public OrderDetailPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected OrderDetailBean parser(JSONObject o) throws Exception {
        TOAST = o.optString("message");
        return GsonUtil.GsonToBean(o.toString(),OrderDetailBean.class);
    }
}

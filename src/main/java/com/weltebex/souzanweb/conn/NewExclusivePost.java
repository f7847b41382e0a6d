/*
 * Request for shop_goods/top3_hot_goods with no fields of its own; its parser stores the response
 * message in TOAST and maps the whole JSON object into a NewExclusiveBean through GsonUtil's
 * GsonToBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.NewExclusiveBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("shop_goods/top3_hot_goods")
public class NewExclusivePost  extends BaseAsyPost<NewExclusiveBean> {
    public NewExclusivePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected NewExclusiveBean parser(JSONObject o) throws Exception {
        TOAST = o.optString("message");
        return GsonUtil.GsonToBean(o.toString(),NewExclusiveBean.class);
    }
}

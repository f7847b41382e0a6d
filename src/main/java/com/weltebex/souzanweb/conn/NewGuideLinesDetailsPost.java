/*
 * Request for newbie_guide/see that carries one numeric id; the parser keeps the message in TOAST
 * and maps the full response into a NewGuideLinesDetailsBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.NewGuideLinesDetailsBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("newbie_guide/see")
public class NewGuideLinesDetailsPost extends BaseAsyPost<NewGuideLinesDetailsBean> {
    /**
     * The int default of 0 applies if the caller never sets the id.
     */
    public int id;
    public NewGuideLinesDetailsPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected NewGuideLinesDetailsBean parser(JSONObject o) throws Exception {
        TOAST = o.optString("message");
        return GsonUtil.GsonToBean(o.toString(),NewGuideLinesDetailsBean.class);
    }
}

/*
 * Paged request for newbie_guide/index filtered by an int type; the parser stores the message in
 * TOAST and maps the complete response into a NewGuideLinesBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.NewGuideLinesBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 新人教程
 */
@HttpInlet("newbie_guide/index")
public class NewGuideLinesPost extends BaseAsyPost<NewGuideLinesBean> {
    public int page;//K:分页标识
    /**
     * Left at 0 unless the caller sets it.
     */
    public int type;
    public NewGuideLinesPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected NewGuideLinesBean parser(JSONObject o) throws Exception {
        TOAST = o.optString("message");
        return GsonUtil.GsonToBean(o.toString(),NewGuideLinesBean.class);

    }
}

/*
 * Requests one page from Conn.GOOD_HOT_STYLE with no user id, and maps the reply into a
 * GoodHotStyleBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.GoodHotStyleBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.GOOD_HOT_STYLE)
public class GoodHotStylePost extends BaseAsyPost<GoodHotStyleBean> {

    /**
     * Defaults to 0 unless the caller sets it.
     */
    public int page;

    public GoodHotStylePost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected GoodHotStyleBean parser(JSONObject jsonObject) throws Exception {
        // The message is copied into TOAST, as an empty string when absent.
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(), GoodHotStyleBean.class);
    }
}

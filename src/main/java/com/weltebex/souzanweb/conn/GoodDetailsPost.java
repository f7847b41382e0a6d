/*
 * Requests one product's details from Conn.GOOD_DETAILS using an item id, a category id and the
 * current uid. The reply is mapped into a GoodDetailsBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.GoodDetailsBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.GOOD_DETAILS)
public class GoodDetailsPost extends BaseAsyPost<GoodDetailsBean> {

    /**
     * item_id and cat_id start as null and are set by the caller.
     */
    public String item_id;
    public String cat_id;
    /**
     * Read when the object is built, so a login that happens after construction is not reflected.
     */
    public String user_id = BaseApplication.BasePreferences.readUid();


    public GoodDetailsPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected GoodDetailsBean parser(JSONObject jsonObject) throws Exception {
        // TOAST holds the reply's message, and the full reply is mapped to the bean.
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(), GoodDetailsBean.class);
    }
}

/*
 * Sends a tbk_pwd string to Conn.SHOP_GOODS_DECODE_SHARE and maps the JSON reply into a
 * DecodeShareBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.DecodeShareBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.SHOP_GOODS_DECODE_SHARE)
public class DecodeSharePost extends BaseAsyPost<DecodeShareBean> {


    /**
     * The only value this request carries; it is null until the caller assigns it.
     */
    public String tbk_pwd;

    public DecodeSharePost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected DecodeShareBean parser(JSONObject jsonObject) throws Exception {
        // The reply's message is copied into TOAST, and is an empty string when the key is absent.
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(), DecodeShareBean.class);
    }
}

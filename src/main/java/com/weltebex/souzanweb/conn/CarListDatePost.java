/*
 * Request object for one page of the stored user's cart; parser keeps the message in TOAST and
 * converts the reply into a CarBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.CarBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的购物车
 */

@HttpInlet("member_shopping_cart/cart_list")
public class CarListDatePost  extends BaseAsyPost<CarBean> {
    public String user_id = BaseApplication.BasePreferences.readUid();
    /**
     * Starts at 1, so a fresh instance asks for the first page unless changed.
     */
    public int page=1;

    public CarListDatePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected CarBean parser(JSONObject jRoot) throws Exception {
        TOAST = jRoot.optString("message");

        return GsonUtil.GsonToBean(jRoot.toString(), CarBean.class);
    }
}

/*
 * Requests the list of shop types from shop_type/index without any fields of its own. It maps the
 * reply into a ShopInClissifyBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.ShopInClissifyBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/*
 *  商铺类型
 */
@HttpInlet("shop_type/index")
public class ShopInClissifyPost extends BaseAsyPost<ShopInClissifyBean> {

    public ShopInClissifyPost(AsyCallBack asyCallBack) {
        super(asyCallBack);

    }

    @Override
    protected ShopInClissifyBean parser(JSONObject jsonObject) throws Exception {
        // The whole reply text is handed to Gson, so the bean sees the code and message as well as
        // the data.
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(), ShopInClissifyBean.class);
    }
}

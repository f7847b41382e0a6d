/*
 * Sends no fields of its own to star_shop/shop_category_list and maps the entire JSON reply into a
 * BoutiqueBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.BoutiqueBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("star_shop/shop_category_list")
public class ShopCategoryListPost extends BaseAsyPost<BoutiqueBean> {


    public ShopCategoryListPost(AsyCallBack asyCallBack) {
        super(asyCallBack);

    }


    @Override
    protected BoutiqueBean parser(JSONObject jsonObject) throws Exception {
        // The message is copied out before mapping, so TOAST is set even if GsonToBean fails.
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(),BoutiqueBean.class);
    }

}

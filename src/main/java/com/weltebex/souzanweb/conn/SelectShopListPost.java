/*
 * Holds a page number and a type_id that the caller fills in for the star_shop/get_lists inlet. It
 * maps the whole JSON reply, message included, into a SelectShopListBean with GsonUtil.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.SelectShopListBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("star_shop/get_lists")
public class SelectShopListPost extends BaseAsyPost<SelectShopListBean> {


    public SelectShopListPost(AsyCallBack asyCallBack) {
        super(asyCallBack);

    }

    /**
     * An unset page stays at 0, and an unset type_id stays null.
     */
    public int page;

    public String type_id;




    @Override
    protected SelectShopListBean parser(JSONObject jsonObject) throws Exception {
        // TOAST is written before the Gson mapping runs, so it already holds the message if that
        // mapping throws.
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(),SelectShopListBean.class);
    }
}

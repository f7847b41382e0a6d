/*
 * Sends nothing of its own and maps the whole star_shop/index reply straight into one
 * SelectShopTopTitleBean. StarShopIndexPost reads the same inlet but splits the reply by hand into
 * typed list items.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.SelectShopTopTitleBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/*
 *inlet：star_shop/index
 * 精选商家-首页-数据返回
 */
@HttpInlet("star_shop/index")
public class SelectShopTopTitlePost extends BaseAsyPost<SelectShopTopTitleBean> {


    public SelectShopTopTitlePost(AsyCallBack asyCallBack) {
        super(asyCallBack);

    }



    @Override
    protected SelectShopTopTitleBean parser(JSONObject jsonObject) throws Exception {
        // A reply without "message" leaves TOAST as an empty string. The full JSON text, not just
        // its data part, goes to GsonToBean.
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(),SelectShopTopTitleBean.class);
    }
}

/*
 * Holds a page number and a title that the caller fills in for the shop_goods/goods_lists inlet.
 * It turns the JSON reply into a HaiJuaTodayeBean, after first copying the reply's message into
 * TOAST.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.HaiJuaTodayeBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("shop_goods/goods_lists")
public class SearchListPost extends BaseAsyPost<HaiJuaTodayeBean> {


    public SearchListPost(AsyCallBack asyCallBack) {
        super(asyCallBack);

    }

    /**
     * If the caller never sets page, it keeps Java's default of 0.
     */
    public int page;

    public String title;


    @Override
    protected HaiJuaTodayeBean parser(JSONObject jsonObject) throws Exception {
        // optString returns an empty string when the reply has no "message" key, so TOAST is never
        // set to null here.
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(),HaiJuaTodayeBean.class);
    }
}

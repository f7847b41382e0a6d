/*
 * Request for the shop_goods/guesslike path; its parser keeps the response's message text in TOAST
 * and maps the whole response object into a GoodGuessLikeBean through GsonUtil.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.GoodGuessLikeBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("shop_goods/guesslike")
public class GuessLikePost extends BaseAsyPost<GoodGuessLikeBean> {
    public int page;
    public String imei;
    public GuessLikePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected GoodGuessLikeBean parser(JSONObject o) throws Exception {
        // optString yields an empty string when message is absent, so TOAST is never null after
        // this line.
        TOAST = o.optString("message");
        return GsonUtil.GsonToBean(o.toString(),GoodGuessLikeBean.class);
    }
}

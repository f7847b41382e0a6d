/*
 * Sends no fields of its own to duobao/lottery_list and maps the reply into a TheWinnersBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.TheWinnersBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("duobao/lottery_list")
public class TheWinnersPost extends BaseAsyPost<TheWinnersBean> {


    public TheWinnersPost(AsyCallBack asyCallBack) {
        super(asyCallBack);

    }

    @Override
    protected TheWinnersBean parser(JSONObject jsonObject) throws Exception {
        // TOAST takes an empty string if the reply has no message.
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(),TheWinnersBean.class);
    }
}

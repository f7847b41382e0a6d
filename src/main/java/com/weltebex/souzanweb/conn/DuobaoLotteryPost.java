/*
 * Sends the current uid and a caller-set id to Conn.DUOBAO_LOTTERY. The reply is parsed into the
 * generic BasisBean rather than a type of its own.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.BasisBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.DUOBAO_LOTTERY)
public class DuobaoLotteryPost extends BaseAsyPost<BasisBean> {

    /**
     * Read from preferences once, during construction.
     */
    public String user_id = BaseApplication.BasePreferences.readUid();
    public String id;


    public DuobaoLotteryPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected BasisBean parser(JSONObject jsonObject) throws Exception {
        // TOAST holds the reply's message text, or an empty string when none is sent.
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(), BasisBean.class);
    }
}

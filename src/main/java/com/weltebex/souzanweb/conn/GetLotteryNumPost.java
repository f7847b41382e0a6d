/*
 * Sends only the current uid to Conn.GET_LOTTERY_NUM and maps the reply into a GetLotteryNumBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.GetLotteryNumBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.GET_LOTTERY_NUM)
public class GetLotteryNumPost extends BaseAsyPost<GetLotteryNumBean> {

    /**
     * The only value sent; it is fixed at construction from the stored uid.
     */
    public String user_id = BaseApplication.BasePreferences.readUid();

    public GetLotteryNumPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected GetLotteryNumBean parser(JSONObject jsonObject) throws Exception {
        // TOAST receives the message text, and the full reply goes to GsonToBean.
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(), GetLotteryNumBean.class);
    }
}

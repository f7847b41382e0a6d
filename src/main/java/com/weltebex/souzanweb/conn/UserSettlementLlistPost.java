/*
 * Requests the settlement income list from member/user_settlement_list for the stored user id. It
 * maps the reply into an IncomeRecordListBean, and no paging field is sent.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.IncomeRecordListBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/*
 *inlet：member/user_settlement_list
 * 结算收入列表
 *
 */
@HttpInlet("member/user_settlement_list")
public class UserSettlementLlistPost extends BaseAsyPost<IncomeRecordListBean> {

    /**
     * The uid comes from preferences at construction time and is not re-read later.
     */
    public String user_id= BaseApplication.BasePreferences.readUid();




    public UserSettlementLlistPost(AsyCallBack asyCallBack) {
        super(asyCallBack);

    }



    @Override
    protected IncomeRecordListBean parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(), IncomeRecordListBean.class);
    }
}

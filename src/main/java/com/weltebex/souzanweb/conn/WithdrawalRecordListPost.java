/*
 * Pages through the withdrawal records at member/withdraw_list, using the stored user id and a
 * page number. Each reply is mapped into a WithRecordListBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.WithRecordListBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/*
 *inlet：member/withdraw_list
 * 提现记录列表
 */
@HttpInlet("member/withdraw_list")
public class WithdrawalRecordListPost extends BaseAsyPost<WithRecordListBean> {

    public String user_id= BaseApplication.BasePreferences.readUid();

    /**
     * An unset page stays at 0.
     */
    public int page;



    public WithdrawalRecordListPost(AsyCallBack asyCallBack) {
        super(asyCallBack);

    }



    @Override
    protected WithRecordListBean parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(), WithRecordListBean.class);
    }
}

/*
 * Request for member/my_income_index that carries only the stored user id; its parser copies the
 * message into TOAST and maps the full response object into a MyIncomeBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.MyIncomeBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("member/my_income_index")
public class MyIncomeIndexPost extends BaseAsyPost<MyIncomeBean> {
    /**
     * Fixed when the instance is built, from the uid in preferences at that moment.
     */
    public String user_id= BaseApplication.BasePreferences.readUid();


    public MyIncomeIndexPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected MyIncomeBean parser(JSONObject o) throws Exception {
        TOAST = o.optString("message");
        return GsonUtil.GsonToBean(o.toString(),MyIncomeBean.class);
    }
}

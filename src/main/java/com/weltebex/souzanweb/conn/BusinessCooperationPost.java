/*
 * Request object for a business cooperation form: contact name, position, title, phone and
 * intention with a note. The member id is read from preferences when the instance is built; parser
 * keeps the message in TOAST and returns an InfoBean built from the full reply.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.InfoBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("business_cooperation/create")
public class BusinessCooperationPost extends BaseAsyPost<InfoBean> {
    public String  member_id= BaseApplication.BasePreferences.readUid();
    public String  name;
    public String  position;
    public String  title;//合作标题
    public String  tel;
    public String  intention;//合作意向
    public String  intention_note;//合作意向备注

    public BusinessCooperationPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jRoot) throws Exception {
        TOAST = jRoot.optString("message");

        return GsonUtil.GsonToBean(jRoot.toString(), InfoBean.class);
    }
}

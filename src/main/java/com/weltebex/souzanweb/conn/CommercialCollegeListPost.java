/*
 * Requests one page of business school entries; page is an int that stays 0 unless set, unlike the
 * cart list request, which starts at 1. parser copies the message into TOAST and returns a
 * CommercialCollegeListBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.CommercialCollegeListBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("business_school/index")
public class CommercialCollegeListPost extends BaseAsyPost<CommercialCollegeListBean> {
    public int page;

    public CommercialCollegeListPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected CommercialCollegeListBean parser(JSONObject jRoot) throws Exception {
        TOAST = jRoot.optString("message");

        return GsonUtil.GsonToBean(jRoot.toString(), CommercialCollegeListBean.class);
    }
}

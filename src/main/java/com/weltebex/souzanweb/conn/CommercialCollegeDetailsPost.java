/*
 * Requests one business school entry by its numeric id, which stays 0 until set, and converts the
 * full reply into a CommercialCollegeDetailsBean after copying the message into TOAST.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.CommercialCollegeDetailsBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("business_school/see")
public class CommercialCollegeDetailsPost extends BaseAsyPost<CommercialCollegeDetailsBean> {
    public int id;

    public CommercialCollegeDetailsPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected CommercialCollegeDetailsBean parser(JSONObject jRoot) throws Exception {
        TOAST = jRoot.optString("message");

        return GsonUtil.GsonToBean(jRoot.toString(), CommercialCollegeDetailsBean.class);
    }
}

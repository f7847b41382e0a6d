/*
 * Builds a paged request to Conn.DAILY_RECOMMENDATION, with no user id. The reply becomes a
 * HaiJuaTodayeBean, and its message is stored in TOAST.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.HaiJuaTodayeBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.DAILY_RECOMMENDATION)
public class DailyRecommendationPost extends BaseAsyPost<HaiJuaTodayeBean> {

    /**
     * Defaults to 10; page starts at 0 and sort at null unless the caller sets them.
     */
    public int pagesize = 10;
    public int page;
    public String sort;

    public DailyRecommendationPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected HaiJuaTodayeBean parser(JSONObject jsonObject) throws Exception {
        // Assigned before the bean is built, so the message is stored even if the mapping step
        // throws.
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(), HaiJuaTodayeBean.class);
    }
}

/*
 * Paged, sortable request for shop_goods/cost_effective; its parser copies the message into TOAST
 * and maps the whole response into HaiJuaTodayeBean, the same bean HaiPurchasePost fills.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.HaiJuaTodayeBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("shop_goods/cost_effective")
public class JuHuaSuanPost extends BaseAsyPost<HaiJuaTodayeBean> {
    public int page;
    public String sort;
    /**
     * Set to 10 items per page unless the caller changes it.
     */
    public int pagesize = 10;
    public JuHuaSuanPost(AsyCallBack back) {
        super(back);
    }
    @Override
    protected HaiJuaTodayeBean parser(JSONObject o) throws Exception {
        TOAST = o.optString("message");
        return GsonUtil.GsonToBean(o.toString(),HaiJuaTodayeBean.class);
    }
}

/*
 * Request object for a paged list of goods in one category with a sort value; parser keeps the
 * message in TOAST and converts the reply into a ClassifyGoodsListBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.ClassifyGoodsListBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("shop_goods/category_goods")
public class ClassifyGoodsListPost  extends BaseAsyPost<ClassifyGoodsListBean> {

    public int page;
    public String cat_id;
    public String sort;
    /**
     * Defaults to 16 items per page, while page starts at 0 unless set.
     */
    public int pagesize=16;

    public ClassifyGoodsListPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected ClassifyGoodsListBean parser(JSONObject jRoot) throws Exception {
        TOAST = jRoot.optString("message");

        return GsonUtil.GsonToBean(jRoot.toString(), ClassifyGoodsListBean.class);
    }
}

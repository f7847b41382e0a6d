/*
 * Asks for the child categories of the category given in pid; parser keeps the reply's message in
 * TOAST and returns the full reply converted to a ClassifyRightBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.ClassifyRightBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 二级分类
 */

@HttpInlet("shop_type/second_levels")
public class ClassifyRightPost  extends BaseAsyPost<ClassifyRightBean> {

    /**
     * A String that stays null until set.
     */
    public String pid;

    public ClassifyRightPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected ClassifyRightBean parser(JSONObject jRoot) throws Exception {
        TOAST = jRoot.optString("message");

        return GsonUtil.GsonToBean(jRoot.toString(), ClassifyRightBean.class);
    }
}

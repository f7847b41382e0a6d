/*
 * Pages through duobao/index using a page number and a status string set by the caller. It maps
 * each reply into a SnatchTreasureListBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.SnatchTreasureListBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("duobao/index")
public class SnatchTreasureListPost extends BaseAsyPost<SnatchTreasureListBean> {


    public SnatchTreasureListPost(AsyCallBack asyCallBack) {
        super(asyCallBack);

    }



    public int page  ;//第几页【必填】

    public String status  ;// 状态【必填】（1：待购买，2：已购买）


    @Override
    protected SnatchTreasureListBean parser(JSONObject jsonObject) throws Exception {
        // TOAST is set first, so the message is available even when the Gson mapping throws.
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(), SnatchTreasureListBean.class);
    }
}

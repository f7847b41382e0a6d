/*
 * Asks duobao/see for one item's details. It uses an int id set by the caller, plus the user id
 * and user name read from preferences, and maps the reply into a SnatchTreasureDetailsBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.SnatchTreasureDetailsBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("duobao/see")
public class SnatchTreasureDetailsPost extends BaseAsyPost<SnatchTreasureDetailsBean> {


    public SnatchTreasureDetailsPost(AsyCallBack asyCallBack) {
        super(asyCallBack);

    }



    /**
     * As an int, id defaults to 0 when the caller does not set it.
     */
    public int id  ;

    public String user_id= BaseApplication.BasePreferences.readUid();

    /**
     * The user name, like user_id, is read once when the object is created. A name changed
     * afterwards is not picked up by this instance.
     */
    public String nickname=BaseApplication.BasePreferences.readUserName();

    @Override
    protected SnatchTreasureDetailsBean parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(), SnatchTreasureDetailsBean.class);
    }
}

/*
 * Uploads an official-account QR code image through we_chat/upload using BaseAsyPostForm. It
 * carries the stored user id and a File, and maps the reply into an InfoBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPostForm;
import com.weltebex.souzanweb.bean.InfoBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONObject;

/*   官方公众号二维码上传
 */
@HttpInlet("we_chat/upload")
public class We_Chat_UpLoadPost extends BaseAsyPostForm<InfoBean> {


    /**
     * After this call returns, user_id is initialised from preferences, while picUrl stays null
     * until the caller assigns a File.
     */
    public We_Chat_UpLoadPost(AsyCallBack asyCallBack) {
        super(asyCallBack);

    }
    // 用户pid    【必填】
    public String user_id = BaseApplication.BasePreferences.readUid();

    //  file  公众号二维码    【必填】
    public File picUrl;


    @Override
    protected InfoBean parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
    }
}

/*
 * Holds a label string, a sex value and the stored user id for the member/label inlet. Its parser
 * keeps only the reply's integer code in a new Info object and copies the message into TOAST.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/*
 *inlet：member/label
 * 我的标签-提交集合标签
 * 所属服务-上传发送 post请求
 * user_id:string 【必选】用户id
 * label    必填    标签
 */
@HttpInlet("member/label")
public class SetMyLabelWPost extends BaseAsyPost<SetMyLabelWPost.Info> {

    public String label;

    /**
     * The uid is read from preferences once, when the object is built. A request object made
     * before login keeps the old value.
     */
    public String user_id=BaseApplication.BasePreferences.readUid();

    public  String sex;


    public SetMyLabelWPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);

    }

    @Override
    protected Info parser(JSONObject jsonObject) {
        Info info = new Info();
        // optInt gives 0 when "code" is missing or is not a number, so a caller comparing against
        // a success code sees 0 in that case.
        info.code = jsonObject.optInt("code");
        TOAST = jsonObject.optString("message");
        return info;

    }

    public static class Info{
        public int code;
        public String message;
    }
}

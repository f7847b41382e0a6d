/*
 * Fetches the user's labels from member/my_labal and builds an Info by hand rather than through
 * Gson. The parser reads sex from data. It takes only the first entry of each of the 婚育, 年龄 and 职业
 * arrays under data.label, and copies every entry of 喜好 into a list.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("member/my_labal")
public class MyLabelWPost extends BaseAsyPost<MyLabelWPost.Info>{

    public String user_id= BaseApplication.BasePreferences.readUid();
    public MyLabelWPost(AsyCallBack<MyLabelWPost.Info> back) {
        super(back);
    }

    @Override
    protected MyLabelWPost.Info parser(JSONObject o) {
        Info info = new Info();
        // optInt gives 0 when code is missing, and TOAST gets an empty string when message is
        // missing.
        info.code= o.optInt("code");
        TOAST = o.optString("message");

        JSONObject data=o.optJSONObject("data");
        info.sex=data.optInt("sex");
        JSONObject label=data.optJSONObject("label");
        // Assumes data, label and these three arrays exist; optString(0) gives an empty string
        // when an array is empty.
        JSONArray marital=label.optJSONArray("婚育");
        info.marital=marital.optString(0);
        JSONArray age=label.optJSONArray("年龄");
        info.age=age.optString(0);
        JSONArray job=label.optJSONArray("职业");
        info.job=job.optString(0);
        // If 喜好 is missing, optJSONArray returns null and length() throws; the catch then leaves
        // like as an empty list instead of failing the parse.
        try {
            JSONArray like=label.optJSONArray("喜好");
            for (int i=0;i<like.length();i++){
                info.like.add(like.optString(i));
            }
        }catch (Exception e){

        }
        return info;
    }

    public static class Info {
        public int code;		//K:情况码。
        public String message;		//K:情况说明
        public int sex;
        public String marital;
        public String age;
        public String job;
        public List<String> like=new ArrayList<>();
    }
}

/*
 * Carries a shop-entry form for star_shop/create: title, type id, contact name and phone, business
 * hours, a picture File, a referrer code and an optional picture name. It extends BaseAsyPostForm
 * rather than BaseAsyPost, and maps the reply into a ShopInBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPostForm;
import com.weltebex.souzanweb.bean.ShopInBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONObject;

/*
 *      入驻店铺
 */
@HttpInlet("star_shop/create")
public class ShopInPost extends BaseAsyPostForm<ShopInBean> {


    /**
     * Field initialisers, including the member_id read from preferences, run right after this
     * super call returns. The uid is therefore taken at construction, not when the request is
     * sent.
     */
    public ShopInPost(AsyCallBack asyCallBack) {
        super(asyCallBack);

    }

    //    用户ID    【必填】
    public String member_id = BaseApplication.BasePreferences.readUid();

    //   商铺标题    【必填】
    public String title;

  	//商铺类型ID    【必选】
    public String type_id;

  	//联系人姓名    【必选】
    public String name;

  	//联系人电话    【必选】
    public String phone;

    // 营业时间    【必选】
    public String business_time;

   // 商铺图片    【必选】
    public File company_img;

   // 是否有效推荐人
    //    是    注册人的邀请码
    public String register_id;


//    【非必选】
    public String company_img_name;




    @Override
    protected ShopInBean parser(JSONObject jsonObject) throws Exception {
        // A missing "message" key gives TOAST an empty string rather than null.
        TOAST = jsonObject.optString("message");
        return GsonUtil.GsonToBean(jsonObject.toString(),ShopInBean.class);
    }
}

/*
 * Reads the star_shop/index reply and, only when its code is 200, builds an Info object. Info
 * holds the code and message and a three-entry list of SelectShopTopTitleBean items that can drive
 * a multi-type list view. Entry 0 (item type 1) wraps the "img" object, entry 1 (type 2) the
 * "categories" array, and entry 2 (type 3) the nested "data" object, all taken from the reply's
 * "data" object. Any other code makes the parser return null instead of an Info.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.SelectShopTopTitleBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/*
 *inlet：star_shop/index
 * 数据同意返回
 */
@HttpInlet("star_shop/index")
public class StarShopIndexPost extends BaseAsyPost<StarShopIndexPost.Info> {


    public StarShopIndexPost(AsyCallBack asyCallBack) {
        super(asyCallBack);

    }


    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        // The inherited parser runs first on the same JSON, before this class reads anything from
        // it.
        super.parser(jsonObject);
        TOAST = jsonObject.optString("message");
        // optInt turns a missing or non-numeric code into 0, which also takes the null branch.
        if (jsonObject.optInt("code") == 200){

            Info info = new Info();
            // Although it is compared as an int above, the code is stored as a string, so
            // Info.code holds "200" on this path.
            info.code = jsonObject.optString("code");
            info.message = jsonObject.optString("message");

            JSONObject j_sub =jsonObject.optJSONObject("data");

            // messages comes from data.message as an int and is separate from the top-level
            // message string kept in Info.message.
            info.messages = j_sub.optInt("message");


            SelectShopTopTitleBean bean;
            SelectShopTopTitleBean.DataBeanX dataBeanX;

            /**
             * 轮播图
             */
            bean = new SelectShopTopTitleBean();
            // Item type 1 marks the banner entry. Only its img field is filled, and its other
            // DataBeanX fields stay at their defaults.
            bean.setItemType(1);
            dataBeanX = new SelectShopTopTitleBean.DataBeanX();
            dataBeanX.setImg(GsonUtil.GsonToBean(j_sub.optJSONObject("img").toString(), SelectShopTopTitleBean.DataBeanX.ImgBean.class));
            bean.setData(dataBeanX);
            info.selectShopTopTitleBeans.add(bean);

            /**
             * 商店分类
             */
            bean = new SelectShopTopTitleBean();
            // Item type 2 carries only the categories list, parsed from the JSON array text into
            // CategoriesBean objects.
            bean.setItemType(2);
            dataBeanX = new SelectShopTopTitleBean.DataBeanX();
            dataBeanX.setCategories(GsonUtil.jsonToList(j_sub.optJSONArray("categories").toString(), SelectShopTopTitleBean.DataBeanX.CategoriesBean.class));
            bean.setData(dataBeanX);
            info.selectShopTopTitleBeans.add(bean);

            /**
             * 商家列表
             */
            bean = new SelectShopTopTitleBean();
            // Item type 3 carries the shop list. It is taken from data.data, one level deeper than
            // the other two entries.
            bean.setItemType(3);
            dataBeanX = new SelectShopTopTitleBean.DataBeanX();
            dataBeanX.setData(GsonUtil.GsonToBean(j_sub.optJSONObject("data").toString(), SelectShopTopTitleBean.DataBeanX.DataBean.class));
            bean.setData(dataBeanX);
            info.selectShopTopTitleBeans.add(bean);




            return info;
        }else{

            // Callers receive null for every non-200 code, so they must check for it before
            // reading the list.
            return null;
        }

    }

    public static class Info{
        public String code;
        public String message;
        public int messages;

        /**
         * Starts as an empty list, and the success path appends exactly three entries in the fixed
         * order 1, 2, 3.
         */
        public List<SelectShopTopTitleBean> selectShopTopTitleBeans = new ArrayList<SelectShopTopTitleBean>();

    }


}

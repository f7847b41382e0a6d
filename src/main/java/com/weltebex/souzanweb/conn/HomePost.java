/*
 * Request for index/new_index that turns a successful response into an Info holding the status,
 * the integer message count from data, two string fields and a list of HomeBean sections. The
 * parser checks for code 200 first and otherwise returns null. On success it reads the data object
 * and saves weixin_server to preferences as a side effect. It then builds one HomeBean per server
 * array in a fixed order, banner_lists, mod_categories, articles, hot_lists and like_lists, tagged
 * with item types 1, 2, 3, 4 and 6.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.HomeBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("index/new_index")
public class HomePost extends BaseAsyPost<HomePost.Info> {
    /**
     * Read once when the object is built, so a uid saved to preferences later is not picked up by
     * this instance.
     */
    public String user_id= BaseApplication.BasePreferences.readUid();

    public HomePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        // The base parser runs first; its return value is discarded, so only its side effects
        // matter here.
        super.parser(o);
        TOAST = o.optString("message");
        // code is compared as an int here but stored in Info as a string, so 200 becomes "200".
        if (o.optInt("code")==200){
            Info info=new Info();
            info.code = o.optString("code");
            info.message = o.optString("message");
            // Assumes data is present whenever code is 200; every field below is read from data,
            // not from the top level.
            JSONObject data=o.optJSONObject("data");
            // Distinct from info.message: this is the integer under data.message, and optInt gives
            // 0 when it is missing or not numeric.
            info.messages = data.optInt("message");
            try {
                // The value is saved even when empty, since optString returns an empty string for
                // a missing key; any exception from reading or saving is swallowed so the sections
                // below are still built.
                info.weixin_server=data.optString("weixin_server");
                BaseApplication.BasePreferences.saveWeiXinService(info.weixin_server);
            }catch (Exception e){

            }
            try {
                info.taobao_one=data.optString("taobao_one");
            }catch (Exception e){

            }
            // Each section gets its own HomeBean and DataBean with only one list set; the item
            // type marks which list is filled.
            HomeBean homeBean=new HomeBean();
            homeBean.setItemType(1);
            HomeBean.DataBean dataBeen =new HomeBean.DataBean();
            JSONArray banner_lists = data.optJSONArray("banner_lists");
            List<HomeBean.DataBean.BannerListsBean> bannerListsBeen = GsonUtil.jsonToList(banner_lists.toString(), HomeBean.DataBean.BannerListsBean.class);
            dataBeen.setBanner_lists(bannerListsBeen);
            homeBean.setData(dataBeen);
            info.homeBeans.add(homeBean);

            HomeBean homeBean1=new HomeBean();
            homeBean1.setItemType(2);
            HomeBean.DataBean dataBeen1 =new HomeBean.DataBean();
            JSONArray mod_categories = data.optJSONArray("mod_categories");
            List<HomeBean.DataBean.ModCategoriesBean> modCategoriesBeen = GsonUtil.jsonToList(mod_categories.toString(), HomeBean.DataBean.ModCategoriesBean.class);
            dataBeen1.setMod_categories(modCategoriesBeen);
            homeBean1.setData(dataBeen1);
            info.homeBeans.add(homeBean1);

            HomeBean homeBean2=new HomeBean();
            homeBean2.setItemType(3);
            HomeBean.DataBean dataBeen2 =new HomeBean.DataBean();
            JSONArray articles = data.optJSONArray("articles");
            List<HomeBean.DataBean.ArticlesBean> articlesBeen = GsonUtil.jsonToList(articles.toString(), HomeBean.DataBean.ArticlesBean.class);
            dataBeen2.setArticles(articlesBeen);
            homeBean2.setData(dataBeen2);
            info.homeBeans.add(homeBean2);

            HomeBean homeBean3=new HomeBean();
            homeBean3.setItemType(4);
            HomeBean.DataBean dataBeen3 =new HomeBean.DataBean();
            JSONArray hot_lists = data.optJSONArray("hot_lists");
            List<HomeBean.DataBean.HotListsBean> hotListsBeen = GsonUtil.jsonToList(hot_lists.toString(), HomeBean.DataBean.HotListsBean.class);
            dataBeen3.setHot_lists(hotListsBeen);
            homeBean3.setData(dataBeen3);
            info.homeBeans.add(homeBean3);

            HomeBean homeBean5=new HomeBean();
            // This section uses item type 6; no section built here uses 5.
            homeBean5.setItemType(6);
            HomeBean.DataBean dataBeen5 =new HomeBean.DataBean();
            JSONArray like_lists = data.optJSONArray("like_lists");
            List<HomeBean.DataBean.LikeListsBean> likeListsBeen = GsonUtil.jsonToList(like_lists.toString(), HomeBean.DataBean.LikeListsBean.class);
            dataBeen5.setLike_lists(likeListsBeen);
            homeBean5.setData(dataBeen5);
            info.homeBeans.add(homeBean5);
            // homeBeans now holds exactly five entries, in the order they were added.
            return info;
        }else {
            return null;
        }
    }
    /**
     * Result of a successful parse; homeBeans starts as an empty list so the add calls above never
     * hit null.
     */
    public static class Info {
        public String code;		//K:情况码
        public String message;		//K:情况说明
        public int messages;
        public String weixin_server;
        public String taobao_one;
        public List<HomeBean> homeBeans=new ArrayList<>();
    }
}

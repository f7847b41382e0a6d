/*
 * Builds city-picker data from the area-list reply: one hot-city row followed by one row per
 * initial letter, each holding its cities. parser fills Info.list with these adapter items in that
 * order and also gathers every city name into the flat Info.CityList.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.adapter.CityChooseAdapter;
import com.weltebex.souzanweb.adapter.CityListAdapter;
import com.weltebex.souzanweb.adapter.CityoneHistoryAdapter;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("Area/all_area_list")
public class AddressDatePost extends BaseAsyPost<AddressDatePost.Info> {

    public AddressDatePost(AsyCallBack<AddressDatePost.Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jRoot) {
        Info data = null;
        try {
            data = new Info();
            // The status number is read from the data key; optInt yields 0 when that key is
            // missing or not numeric.
            data.code = jRoot.optInt("data");
            JSONObject jObject = jRoot.optJSONObject("result");

            // If result, hot or list is absent, the null dereference throws, the catch below
            // absorbs it and the partly filled Info is returned; it is created first, so it is not
            // null here.
            JSONArray jHots = jObject.optJSONArray("hot");
            CityChooseAdapter.CurrentCityItem hotItem = new CityChooseAdapter.CurrentCityItem();
            for (int h = 0; h < jHots.length(); h++) {
                CityoneHistoryAdapter.HistoryItem hi = new CityoneHistoryAdapter.HistoryItem();
                hi.name = jHots.optString(h);
                hotItem.hot.add(hi);
            }
            // The hot row is added before any letter group, so index 0 of list is the hot row
            // whenever parsing gets this far.
            data.list.add(hotItem);

            JSONArray jArray = jObject.optJSONArray("list");
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject jGroup = jArray.optJSONObject(i);
                CityChooseAdapter.CityListItem group = new CityChooseAdapter.CityListItem();
                group.title = jGroup.optString("initials");
                JSONArray jcities = jGroup.optJSONArray("list");
                for (int j = 0; j < jcities.length(); j++) {
                    CityListAdapter.CityItem ci = new CityListAdapter.CityItem();
                    ci.name = jcities.optJSONObject(j).optString("area_name");
                    // Example: group A with Anqing and group B with Beijing and Baoding give list
                    // = [hot, A, B] and CityList = [Anqing, Beijing, Baoding].
                    data.CityList.add(ci.name);
                    group.list.add(ci);
                }
                data.list.add(group);
            }
        } catch (Exception e) {
        }
        return data;
    }

    public static class Info {
        public String message;
        public int code;
        public List<Item> list = new ArrayList<Item>();
        public List<String> CityList = new ArrayList<>();
    }
}

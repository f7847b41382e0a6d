/*
 * Shows and edits the user's profile tags: sex, plus single-choice groups for 婚育, 年龄 and 职业, and a
 * multi-choice group for 喜好. initData fills the four SnSingleMultiSelectLayout views from fixed
 * option arrays and starts myLabelWPost. Its callback redraws each layout with the saved values
 * and seeds the tags map and muTags list. Taps on single-choice groups overwrite tags entries, and
 * taps on the multi-choice group toggle muTags entries. The OK button turns both into JSON with
 * toJson and sends it, with sex_select, through setMyLabelWPost, which closes the screen on code
 * 200.
 */
package com.weltebex.souzanweb.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.conn.MyLabelWPost;
import com.weltebex.souzanweb.conn.SetMyLabelWPost;
import com.weltebex.souzanweb.utils.SnToast;
import com.weltebex.souzanweb.view.SnSingleMultiSelectLayout;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyTagActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_right_name)
    TextView title_right_name;
    @BindView(R.id.mytag_man_relative)
    RelativeLayout mytag_man_relative;
    @BindView(R.id.mytag_man_selet)
    ImageView mytag_man_selet;
    @BindView(R.id.mytag_woman_relative)
    RelativeLayout mytag_woman_relative;
    @BindView(R.id.mytag_woman_selet)
    ImageView mytag_woman_selet;
    @BindView(R.id.mytag_hunyu_ssmsl)
    SnSingleMultiSelectLayout mytag_hunyu_ssmsl;
    @BindView(R.id.mytag_age_ssmsl)
    SnSingleMultiSelectLayout mytag_age_ssmsl;
    @BindView(R.id.mytag_zy_ssmsl)
    SnSingleMultiSelectLayout mytag_zy_ssmsl;
    @BindView(R.id.mytag_likes_ssmsl)
    SnSingleMultiSelectLayout mytag_likes_ssmsl;
    @BindView(R.id.mytag_ok_btn)
    TextView mytag_ok_btn;
    /**
     * Keyed by group name, holding one chosen option per group; filled from the server response
     * and then from taps, and read only by toJson.
     */
    private Map<String, String> tags;//单选
    /**
     * Currently checked 喜好 options in tap order; seeded from the server's like list so later
     * toggles start from the saved state.
     */
    private List<String> muTags;//多选
    private String[] dates;
    private String[] ageDates;
    private String[] zyDates;
    private String[] likesDates;
    /**
     * 1 for the man row and 2 for the woman row, sent as the string "1" or "2"; stays 1 until the
     * server reply or a tap changes it.
     */
    private int sex_select = 1;

    /**
     * Save request; only code 200 counts as success, so any other code shows the server's toast
     * and keeps the screen open for another try.
     */
    private SetMyLabelWPost setMyLabelWPost = new SetMyLabelWPost(new AsyCallBack<SetMyLabelWPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SetMyLabelWPost.Info info) throws Exception {
            if (info.code == 200) {
                SnToast.showToastWithImg("修改成功!", R.mipmap.select_up_icon);
                finish();
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * Load request; its callback reads dates, ageDates, zyDates and likesDates, so those arrays
     * must be assigned before it runs.
     */
    private MyLabelWPost myLabelWPost = new MyLabelWPost(new AsyCallBack<MyLabelWPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MyLabelWPost.Info info) throws Exception {
            // Any sex value other than 1 is treated as woman and sets sex_select to 2.
            if (info.sex == 1) {
                mytag_man_selet.setVisibility(View.VISIBLE);
                mytag_woman_selet.setVisibility(View.GONE);
                sex_select = 1;
            } else {
                mytag_man_selet.setVisibility(View.GONE);
                mytag_woman_selet.setVisibility(View.VISIBLE);
                sex_select = 2;
            }

            // Each single value is wrapped in a one-element array to serve as the layout's
            // selection, and is also stored in tags so saving without touching a group keeps the
            // loaded value.
            setDate(mytag_hunyu_ssmsl, dates, "婚育", new String[]{info.marital});
            tags.put("婚育", info.marital);
            setDate(mytag_age_ssmsl, ageDates, "年龄", new String[]{info.age});
            tags.put("年龄", info.age);
            setDate(mytag_zy_ssmsl, zyDates, "职业", new String[]{info.job});
            tags.put("职业", info.job);
            // The like list becomes the multi-choice selection, and each entry is also copied into
            // muTags so toJson sends them back unchanged.
            setDate(mytag_likes_ssmsl, likesDates, "喜好", info.like.toArray(new String[info.like.size()]));
            for (String like : info.like) {
                muTags.add(like);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mytag_layout;
    }

    @Override
    protected void initView() {
        title_right_name.setOnClickListener(this);
        mytag_man_relative.setOnClickListener(this);
        mytag_woman_relative.setOnClickListener(this);
        mytag_ok_btn.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        setTitleName("我的标签");
        tags = new HashMap<>();
        muTags = new ArrayList<>();
        // The request starts before the option arrays below are assigned; the callback depends on
        // those assignments being done when it runs.
        myLabelWPost.execute();
        dates = new String[]{"单身", "恋爱", "已婚", "已育"};
        setTag(mytag_hunyu_ssmsl, dates, "婚育");

        ageDates = new String[]{"60后", "70后", "80后", "90后", "00后"};
        setTag(mytag_age_ssmsl, ageDates, "年龄");

        zyDates = new String[]{"自由", "老板", "学生", "全职", "上班族"};
        setTag(mytag_zy_ssmsl, zyDates, "职业");

        likesDates = new String[]{"美妆", "服饰", "家居", "母婴", "美食", "洗护", "家电"};
        setMulSTag(mytag_likes_ssmsl, likesDates, "喜好");

    }

    //多选
    private void setMulSTag(SnSingleMultiSelectLayout snSingleMultiSelectLayout, final String[] dates, final String tagName) {
        // Unlike setTag, this switches the layout with setSingleOrMunl(true) before data is set.
        snSingleMultiSelectLayout.setSingleOrMunl(true);
        snSingleMultiSelectLayout.setColorful(false);
        snSingleMultiSelectLayout.setData(dates, tagName, null);
        snSingleMultiSelectLayout.setOnTagClickListener(new SnSingleMultiSelectLayout.OnTagClickListener() {
            @Override
            public void TagClick(String tagValue, Map<String, Boolean> ms, String clickedTagName) {
                // Toggle: a tapped option already in muTags is removed, otherwise appended. With
                // muTags ["美妆"], tapping 美妆 leaves [], and tapping 美食 then gives ["美食"].
                if (muTags.contains(tagValue)) {
                    muTags.remove(tagValue);
                } else {
                    muTags.add(tagValue);
                }

                String[] selet = muTags.toArray(new String[muTags.size()]);
                // The layout is cleared and rebuilt with the whole muTags array as its selection,
                // so the checked marks always mirror the list.
                snSingleMultiSelectLayout.cleanTag();
                snSingleMultiSelectLayout.setData(dates, tagName, selet);
            }
        });
    }

    //单选点击
    private void setTag(final SnSingleMultiSelectLayout snSingleMultiSelectLayout, final String[] dates, final String tagName) {
        snSingleMultiSelectLayout.setColorful(false);
        snSingleMultiSelectLayout.setData(dates, tagName, null);
        snSingleMultiSelectLayout.setOnTagClickListener(new SnSingleMultiSelectLayout.OnTagClickListener() {
            @Override
            public void TagClick(String tagValue, Map<String, Boolean> ms, String clickedTagName) {
                // clickedTagName comes from the layout, and each group is built with its own name,
                // so this replaces the single value for that group only.
                tags.put(clickedTagName, tagValue);
                UtilToast.show(tagValue);
                snSingleMultiSelectLayout.cleanTag();
                snSingleMultiSelectLayout.setData(dates, tagName, null);
            }
        });
    }

    /**
     * Clears and redraws a layout with an explicit selection; used only to show server values.
     */
    private void setDate(SnSingleMultiSelectLayout snSingleMultiSelectLayout, String[] dates, String tagName, String[] selet) {
        snSingleMultiSelectLayout.cleanTag();
        snSingleMultiSelectLayout.setData(dates, tagName, selet);
    }

    /**
     * Builds a JSON object where every tags entry becomes a key with a one-element array, then 喜好
     * holds all of muTags. tags {年龄: 90后} with muTags [美食, 家电] gives
     * {"年龄":["90后"],"喜好":["美食","家电"]}; key order follows the HashMap. On JSONException the empty
     * string is returned.
     */
    private String toJson() {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            for (String key : tags.keySet()) {
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(tags.get(key));
                jsonObject.put(key, jsonArray);
            }

            JSONArray jsonArray = new JSONArray();
            for (String tag : muTags) {
                jsonArray.put(tag);
            }
            // Written after the loop, so this list replaces any 喜好 key the tags map might carry.
            jsonObject.put("喜好", jsonArray);

            json = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("生成的json串为", ":" + json);
        return json;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Closes the screen without sending anything.
            case R.id.title_right_name:
                finish();
                break;
            case R.id.mytag_man_relative:
                mytag_man_selet.setVisibility(View.VISIBLE);
                mytag_woman_selet.setVisibility(View.GONE);
                sex_select = 1;
                break;
            case R.id.mytag_woman_relative:
                mytag_man_selet.setVisibility(View.GONE);
                mytag_woman_selet.setVisibility(View.VISIBLE);
                sex_select = 2;
                break;
            case R.id.mytag_ok_btn:
                // Fields on the request must be set before execute, since execute is what sends
                // them.
                setMyLabelWPost.sex = "" + sex_select;
                setMyLabelWPost.label = toJson();
                setMyLabelWPost.execute(true);
                break;
        }
    }
}

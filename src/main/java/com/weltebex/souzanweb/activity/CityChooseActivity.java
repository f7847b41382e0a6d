/*
 * Shows a city picker: an indexed list of cities loaded from the server, with a header item that
 * holds the current city and the pick history, plus a text search over the city names. initData
 * wires the views and starts the network request, and it subscribes to location updates when no
 * city is saved. The request result and the location result both write the current city into the
 * header; onSuccess then makes the header itself the holder, so a later location result reaches
 * the screen. Picking a city through the search list or CheckCallBack stores it in history, hands
 * it to SelectShopNewFragment's registered callback and closes the screen.
 */
package com.weltebex.souzanweb.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.adapter.CityChooseAdapter;
import com.weltebex.souzanweb.adapter.CityoneHistoryAdapter;
import com.weltebex.souzanweb.adapter.SearchCityAdapter;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.conn.AddressDatePost;
import com.weltebex.souzanweb.fragment.SelectShopNewFragment;
import com.weltebex.souzanweb.utils.LocationModular;
import com.weltebex.souzanweb.utils.Pinyin4jUtil;
import com.weltebex.souzanweb.view.QuickIndexBar;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.app.AppCallBack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class CityChooseActivity extends BaseActivity {
    /**
     * Set by StartActivity before launch and used as the header's city when neither preferences
     * nor location produced one; being static, the new instance sees it without reading the intent
     * extra.
     */
    private static String city;
    @BindView(R.id.city_choose_rec_rela)
    RelativeLayout city_choose_rec_rela;
    @BindView(R.id.city_choose_rec)
    RecyclerView recyclerView;
    @BindView(R.id.city_choose_search_list)
    ListView city_choose_search_list;
    @BindView(R.id.fragment_b_vip_search_edit)
    EditText fragment_b_vip_search_edit;
    @BindView(R.id.city_choose_quickIndexBar)
    QuickIndexBar quickIndexBar;
    @BindView(R.id.brand_tv_letter)
    TextView mBrandTvLetter;
    private CityChooseAdapter.CurrentCityItem currentCityItem;
    private CityChooseAdapter cityChooseAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Drives the delayed hiding of the letter overlay in showLetter.
     */
    private Handler handler = new Handler();
    /**
     * Set when the target row lies below the visible range; the next onScrolled then finishes
     * aligning that row to the top.
     */
    private boolean move;
    /**
     * Rows of the city list, replaced by the server list in onSuccess; element 0 is the
     * current-city header, and the letter bar casts the other rows to CityListItem.
     */
    private List<Item> list = new ArrayList<>();
    /**
     * Registered only when no city is saved, and removed again in onDestroy.
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {

        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            // Saving the fix means the next initData finds a saved city and skips location.
            BaseApplication.BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));// 纬度
            BaseApplication.BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));// 经度
            BaseApplication.BasePreferences.saveAddress(aMapLocation.getAddress());//地址
            BaseApplication.BasePreferences.saveCity(aMapLocation.getCity());//城市
            Log.e("onLocationChange: ", "aMapLocation.getAddress():" + aMapLocation.getAddress()+"aMapLocation.getCity():" + aMapLocation.getCity());
            // Before the server list arrives this is a standalone item; after onSuccess it is the
            // list's header, so the rename shows up on notify.
            if (currentCityItem == null) {
                currentCityItem = new CityChooseAdapter.CurrentCityItem();
            }
            if (!TextUtils.isEmpty(aMapLocation.getCity())) {
                currentCityItem.currentcity_name = aMapLocation.getCity();
            } else {
                // A successful fix with an empty city gets the same failure label as an error.
                currentCityItem.currentcity_name = "定位失败";
            }
            cityChooseAdapter.notifyDataSetChanged();
        }

        @Override
        public void onLocationError(AMapLocation aMapLocation) {
            UtilToast.show(aMapLocation.getErrorInfo());
            if (currentCityItem == null) {
                currentCityItem = new CityChooseAdapter.CurrentCityItem();
            }
            currentCityItem.currentcity_name = "定位失败";
            cityChooseAdapter.notifyDataSetChanged();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_choose;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        setTitleName("城市列表");
        setAppCallBack(new CheckCallBack());
        // A saved city names the header at once; otherwise the name waits for a location result.
        // Any exception here is swallowed and leaves currentCityItem null, so onSuccess falls back
        // to the static city.
        try {
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.readCity())) {
                BaseApplication.locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
            } else {
                currentCityItem = new CityChooseAdapter.CurrentCityItem();
                currentCityItem.currentcity_name = BaseApplication.BasePreferences.readCity();
            }
        } catch (Exception e) {
        }
        cityChooseAdapter = new CityChooseAdapter(this);
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(cityChooseAdapter);
        // Loads the city list asynchronously; the result lands in onSuccess below.
        addressDatePost.execute(true);
        setRightBar();
        searchCityAdapter = new SearchCityAdapter(CityChooseActivity.this);
        city_choose_search_list.setAdapter(searchCityAdapter);
        fragment_b_vip_search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text shows the search results; clearing the text brings back the
                // indexed list.
                if (!TextUtils.isEmpty(editable) && editable.length() > 0) {
                    city_choose_search_list.setVisibility(View.VISIBLE);
                    city_choose_rec_rela.setVisibility(View.GONE);
                } else {
                    city_choose_rec_rela.setVisibility(View.VISIBLE);
                    city_choose_search_list.setVisibility(View.GONE);
                }
                // Search needs the loaded data, so text typed before the server answers only
                // toggles visibility.
                if (thisInfo == null || thisInfo.list.size() <= 0) {
                    return;
                }
                // Each edit posts a fresh run, and the task clears and refills searchList from the
                // current text, so the results follow the latest text.
                searchHandler.post(searchTask);

            }

        });
        city_choose_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                try {
                    // The position indexes searchList, which backs the search adapter. Any
                    // exception, including a missing fragment callback, is swallowed and the
                    // screen stays open.
                    BaseApplication.basePreferencesCity.putHistory(searchList.get(position), 9);
                    ((SelectShopNewFragment.CallBack) BaseApplication.INSTANCE.getAppCallBack(SelectShopNewFragment.class)).onSelectCity(searchList.get(position));
                    finish();
                } catch (Exception e) {
                }
            }
        });
    }

    Handler searchHandler = new Handler();
    Runnable searchTask = new Runnable() {
        @Override
        public void run() {
            // Clearing first keeps results from piling up across edits.
            searchList.clear();
            searchCities(fragment_b_vip_search_edit.getText().toString().trim());
        }
    };

    private List<String> searchList = new ArrayList<>();
    private SearchCityAdapter searchCityAdapter;

    /**
     * Plain substring match over the server's flat name list, kept in server order: key "an" keeps
     * every name that contains "an". An empty key keeps every name, since any string contains "".
     */
    private void searchCities(String key) {
        for (int i = 0; i < thisInfo.CityList.size(); i++) {
            if (thisInfo.CityList.get(i).contains(key)) {
                searchList.add(thisInfo.CityList.get(i));
            }
        }
        searchCityAdapter.setList(searchList);
    }

    private void setRightBar() {
        quickIndexBar.setOnLetterChangeListener(new QuickIndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String word) {
                // "#" jumps to the top, where the header sits.
                if (word.equals("#")) {
                    recyclerView.scrollToPosition(0);
                    showLetter(word);
                } else {
                    // Scans the rows in order and stops at the first whose title's pinyin starts
                    // with the chosen letter, ignoring case. Untitled rows are skipped by the
                    // empty check, and rows that fail the cast are skipped by the catch.
                    for (int i = 0; i < list.size(); i++) {
                        try {
                            if (!TextUtils.isEmpty(((CityChooseAdapter.CityListItem) list.get(i)).title)) {
                                String pinyin = Pinyin4jUtil.converterToSpell(((CityChooseAdapter.CityListItem) list.get(i)).title);
                                String letter = pinyin.charAt(0) + "";
                                if (letter.equalsIgnoreCase(word)) {
                                    moveToPosition(i);
                                    break;
                                } else {
                                    showLetter(word);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        });
    }

    private void showLetter(String word) {
        // Cancels any pending hide, so rapid letter changes keep the overlay up until 500 ms after
        // the last one.
        handler.removeCallbacksAndMessages(null);
        mBrandTvLetter.setVisibility(View.VISIBLE);
        mBrandTvLetter.setText(word);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBrandTvLetter.setVisibility(View.GONE);
            }
        }, 500);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void moveToPosition(int position) {
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();
        if (position <= firstItem) {
            recyclerView.scrollToPosition(position);
        } else if (position <= lastItem) {
            int top = recyclerView.getChildAt(position - firstItem).getTop();
            recyclerView.scrollBy(0, top);
        } else {
            recyclerView.scrollToPosition(position);
            move = true;
        }
        // Each call replaces the previous listener, so only one alignment listener exists; it acts
        // only while move is set.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (move) {//如果手动滑动则不走这里
                    move = false;
                    // Recomputes the row's child index after the jump; the range check skips the
                    // alignment if the row isn't laid out.
                    int n = position - linearLayoutManager.findFirstVisibleItemPosition();
                    if (n >= 0 && n < recyclerView.getChildCount()) {
                        int top = recyclerView.getChildAt(n).getTop();
                        recyclerView.scrollBy(0, top);
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Launches the screen with the city the header falls back on; the same name is also sent as
     * the "city" extra.
     */
    public static void StartActivity(Context context, String cityName) {
        city = cityName;
        context.startActivity(new Intent(context, CityChooseActivity.class).putExtra("city", city));
    }

    /**
     * Null until the city request succeeds; search stays inactive while it is null.
     */
    private AddressDatePost.Info thisInfo;

    public class CheckCallBack implements AppCallBack {
        public void onCheck(String data) {
            try {
                BaseApplication.basePreferencesCity.putHistory(data, 9);
                ((SelectShopNewFragment.CallBack) BaseApplication.INSTANCE.getAppCallBack(SelectShopNewFragment.class)).onSelectCity(data);
                finish();
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        try {
            BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * Builds the shown list from the server data, adds the saved history names to the header's
     * history and names the header.
     */
    private AddressDatePost addressDatePost = new AddressDatePost(new AsyCallBack<AddressDatePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, AddressDatePost.Info info) throws Exception {
            try {
                thisInfo = info;
                // Element 0 is taken as the current-city header; any failure is only logged, and
                // the list stays as it was.
                list = info.list;
                List<String> history = BaseApplication.basePreferencesCity.getHistory();
                // History names are appended in read order to whatever history the server header
                // already holds.
                for (String name : history) {
                    CityoneHistoryAdapter.HistoryItem historyItem = new CityoneHistoryAdapter.HistoryItem();
                    historyItem.name = name;
                    ((CityChooseAdapter.CurrentCityItem) list.get(0)).history.add(historyItem);
                }
                // Name precedence: the saved or located city first, else the city given to
                // StartActivity.
                if (currentCityItem != null && !TextUtils.isEmpty(currentCityItem.currentcity_name)) {
                    ((CityChooseAdapter.CurrentCityItem) list.get(0)).currentcity_name = currentCityItem.currentcity_name;
                } else {
                    ((CityChooseAdapter.CurrentCityItem) list.get(0)).currentcity_name = city;
                }
                // The shown header becomes the holder, so a later location result renames it.
                currentCityItem = (CityChooseAdapter.CurrentCityItem) list.get(0);
                cityChooseAdapter.setList(list);
            } catch (Exception ce) {
                Log.e("sss", ce.toString());
            }
        }
    });


}

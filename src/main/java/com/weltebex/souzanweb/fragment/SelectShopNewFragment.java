/*
 * Shows the star-shop list in a pull-to-refresh RecyclerView. initData installs the adapter and a
 * vertical layout manager, sends the index request at once and re-sends it on each
 * pull-to-refresh. A response with code "200" replaces the adapter's whole list, a failure shows a
 * toast, and onEnd closes both the refresh and load-more indicators. Header clicks open the city
 * chooser, the search screen or the shop-entry screen, and the registered CallBack writes a chosen
 * city into the city label.
 */
package com.weltebex.souzanweb.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.activity.CityChooseActivity;
import com.weltebex.souzanweb.activity.SearchActivity;
import com.weltebex.souzanweb.activity.ShopInActivity;
import com.weltebex.souzanweb.adapter.SelectShopNewAdapter;
import com.weltebex.souzanweb.base.BaseFragment;
import com.weltebex.souzanweb.conn.StarShopIndexPost;
import com.weltebex.souzanweb.view.CustomRecycleView;
import com.zcx.helper.app.AppCallBack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

/**
 * desc: 明星店页面
 */
public class SelectShopNewFragment extends BaseFragment {


    private SelectShopNewAdapter selectShopNewAdapter;


    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.menu_back)
    LinearLayout menuBack;
    @BindView(R.id.qmui_search)
    QMUIRoundLinearLayout qmuiSearch;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private LinearLayoutManager linearLayoutManager;

    /**
     * One request object is reused for the first load and for every pull-to-refresh; its callbacks
     * use selectShopNewAdapter and refreshLayout, which initData sets up.
     */
    private StarShopIndexPost starShopIndexPost = new StarShopIndexPost(new AsyCallBack<StarShopIndexPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, StarShopIndexPost.Info info) throws Exception {
            // The code is compared as a string here, unlike the numeric getCode check in
            // SelectShopFragment.
            if (info.code.equals("200")) {
                // setNewData replaces the list instead of appending, so repeated refreshes do not
                // duplicate rows.
                selectShopNewAdapter.setNewData(info.selectShopTopTitleBeans);
            }
        }

        @Override
        public void onFail(String toast, int what, Object o) throws Exception {
            UtilToast.show(toast);
        }

        // Both indicators are closed here so that a pull-to-refresh spinner does not stay on after
        // the response.
        @Override
        public void onEnd(String toast, int what) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });


    @Override
    protected void initData() {
        // Load-more is switched off, so the list can only be reloaded as a whole by pulling down.
        refreshLayout.setEnableLoadMore(false);
        // The adapter is created before the request is sent, so the success callback has a target
        // for setNewData.
        recyclerView.setAdapter(selectShopNewAdapter = new SelectShopNewAdapter());
        recyclerView.setLayoutManager(linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The first load passes true, while pull-to-refresh below passes false.
        starShopIndexPost.execute(true);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Only closes the indicators and loads nothing, which matches load-more being
                // disabled above.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Re-sends the same index request; onEnd then closes the refresh indicator.
                starShopIndexPost.execute(false);
            }
        });
        setAppCallBack(new CallBack());
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }


    /**
     * menu_back sends the current city text to CityChooseActivity, qmui_search opens
     * SearchActivity, and title_right_name opens ShopInActivity, both of the last two through
     * startVerifyActivity.
     */
    @OnClick({R.id.menu_back, R.id.qmui_search, R.id.title_right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.menu_back:
                CityChooseActivity.StartActivity(getContext(), tvCity.getText().toString());
                break;
            case R.id.qmui_search:
                startVerifyActivity(SearchActivity.class);
                break;
            case R.id.title_right_name:
                startVerifyActivity(ShopInActivity.class);
                break;
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_select_shop_new;
    }


    /**
     * Registered in initData; onSelectCity copies the chosen city into tvCity.
     */
    public class CallBack implements AppCallBack {
        public void onSelectCity(String city) {
            tvCity.setText(city);
        }
    }

}

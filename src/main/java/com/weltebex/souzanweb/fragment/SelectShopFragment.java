/*
 * Builds a category tab strip and a matching pager from a server response. When the fragment first
 * becomes visible it sends the top-title request. On code 200 the callback rebuilds three parallel
 * lists (tab titles, icon URLs and child pages) in one loop, hands them to a new TitlePagerAdapter
 * and the sliding tab layout, selects the first tab and loads the header image; any other code, or
 * a failure, shows the toast text instead. Header clicks open the city chooser or the shop-entry
 * screen, and the CallBack registered in initData writes a chosen city into the city label.
 */
package com.weltebex.souzanweb.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingSnTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.stx.xhb.xbanner.XBanner;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.activity.CityChooseActivity;
import com.weltebex.souzanweb.activity.ShopInActivity;
import com.weltebex.souzanweb.adapter.TitlePagerAdapter;
import com.weltebex.souzanweb.base.BaseFragment;
import com.weltebex.souzanweb.bean.SelectShopTopTitleBean;
import com.weltebex.souzanweb.conn.SelectShopTopTitlePost;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.zcx.helper.app.AppCallBack;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:   选择店面
 */
public class SelectShopFragment extends BaseFragment {

    /**
     * Child pages, one per category; entry i belongs to the same category as titleList and
     * iconList entry i.
     */
    private List<AppV4Fragment> fragments = new ArrayList<>();

    private List<String> titleList = new ArrayList<>();
    private List<String> iconList = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private TitlePagerAdapter titlePagerAdapter;


    /**
     * Created together with the fragment, but only sent from onFragmentFirstVisible; its callback
     * writes to the bound views viewPager, stTablayout and top_img.
     */
    private SelectShopTopTitlePost selectShopTopTitlePost=new SelectShopTopTitlePost(new AsyCallBack<SelectShopTopTitleBean>() {
        @Override
        public void onSuccess(String toast, int what, SelectShopTopTitleBean selectShopTopTitleBean) throws Exception {
            if (selectShopTopTitleBean.getCode() == 200){
                // All three lists are cleared together so their indexes stay aligned and a
                // repeated response replaces the tabs instead of appending duplicates.
                titleList.clear();
                iconList.clear();
                fragments.clear();
                for (int i= 0;i<selectShopTopTitleBean.getData().getCategories().size();i++){
                    titleList.add(selectShopTopTitleBean.getData().getCategories().get(i).getTitle());
                    // The icon URL is a fixed host prefix plus the category's picUrl, built by
                    // plain concatenation and not passed through ImageUrlUtil as the header image
                    // is.
                    iconList.add("http://test.example/"+selectShopTopTitleBean.getData().getCategories().get(i).getPicUrl());
                    Bundle bundle = new Bundle();
                    // The numeric id becomes a string by concatenation, e.g. id 7 is stored as
                    // "7", and each page receives it under the key "id".
                    bundle.putString("id", "" + selectShopTopTitleBean.getData().getCategories().get(i).getId());
                    fragments.add(SelectShopContentFragment.newInstance(bundle));
                }
                // A new adapter is built on every successful response, using the child fragment
                // manager so the pages are nested inside this fragment.
                titlePagerAdapter = new TitlePagerAdapter(getChildFragmentManager(), fragments, titleList);
                viewPager.setAdapter(titlePagerAdapter);
                // The array is sized to titleList so toArray fills it in place; titles and icons
                // reach the tab layout in the same order.
                String[] strings = new String[titleList.size()];
                stTablayout.setViewPager(viewPager,titleList.toArray(strings),iconList);
                // Marks tab 0 as selected so the tab highlight matches the pager's first page.
                stTablayout.onPageSelected(0);

                // The header image URL goes through ImageUrlUtil.changeUrl before GlideLoader puts
                // it into top_img.
                GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(selectShopTopTitleBean.getData().getImg().getImg()),top_img);
            }else {
                // A non-200 code leaves the previous tabs and pages as they were and only shows
                // the toast text.
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int what, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });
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
    @BindView(R.id.xb_xbanner)
    XBanner xbXbanner;
    @BindView(R.id.stTablayout)
    SlidingSnTabLayout stTablayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.top_img)
    ImageView top_img;

    @Override
    protected void initData() {
        setAppCallBack(new CallBack());
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The request is sent here rather than in initData, so loading waits until the fragment is
        // first shown.
        selectShopTopTitlePost.execute(true);
    }


    /**
     * menu_back passes the city label's current text to CityChooseActivity, and title_right_name
     * opens ShopInActivity through startVerifyActivity.
     */
    @OnClick({R.id.menu_back, R.id.qmui_search, R.id.title_right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.menu_back:
                CityChooseActivity.StartActivity(getContext(),tvCity.getText().toString());
                break;
            case R.id.qmui_search:
                break;
            case R.id.title_right_name:
                startVerifyActivity(ShopInActivity.class);
                break;
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_select_shop;
    }


    /**
     * Registered through setAppCallBack in initData; onSelectCity copies the chosen city name into
     * tvCity.
     */
    public class CallBack implements AppCallBack {
        public void onSelectCity(String city) {
            tvCity.setText(city);
        }
    }

}

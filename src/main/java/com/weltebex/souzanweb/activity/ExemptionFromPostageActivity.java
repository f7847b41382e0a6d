/*
 * Builds a three-tab screen: for each entry of tabText it adds the label to titleList and creates
 * a PackageMailZoneFragment whose Bundle carries that label under "title". TitlePagerAdapter pairs
 * fragments and titles by index for the ViewPager, and the SlidingTabLayout follows the pager.
 * Nothing is loaded in initData.
 */
package com.weltebex.souzanweb.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.adapter.TitlePagerAdapter;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.fragment.PackageMailZoneFragment;
import com.zcx.helper.fragment.AppV4Fragment;

import java.util.ArrayList;
import java.util.List;

public class ExemptionFromPostageActivity extends BaseActivity {

    @BindView(R.id.stTablayout)
    SlidingTabLayout stTablayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * The length and order of this array set the number and order of tabs and fragments.
     */
    private String[] tabText = {"3.9元区", "6.9元区", "9.9元区"};
    private TitlePagerAdapter titlePagerAdapter;
    private List<AppV4Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exemption_from_postage;
    }

    @Override
    protected void initView() {
        setTitleName("9.9包邮");
        // fragments and titleList are filled in the same loop, so index i in both refers to the
        // same tab.
        for (int i = 0; i < tabText.length; i++) {
            titleList.add(tabText[i]);
            Bundle bundle = new Bundle();
            bundle.putString("title", tabText[i]);
            PackageMailZoneFragment packageMailZoneFragment = PackageMailZoneFragment.newInstance(bundle);
            fragments.add(packageMailZoneFragment);
        }
        titlePagerAdapter = new TitlePagerAdapter(getSupportFragmentManager(), fragments, titleList);
        viewPager.setAdapter(titlePagerAdapter);
        stTablayout.setViewPager(viewPager, tabText);
        // Applies the selected-tab styling to the first tab at start-up, before any swipe has
        // occurred.
        stTablayout.onPageSelected(0);
    }

    @Override
    protected void initData() {

    }
}

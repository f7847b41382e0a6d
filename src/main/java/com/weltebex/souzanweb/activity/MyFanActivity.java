/*
 * Builds a tabbed fan list: each label in tabText gets one MyFanFragment, which is told its label
 * through a Bundle under "title". A ViewPager pages through the fragments and a sliding tab strip
 * is tied to it.
 */
package com.weltebex.souzanweb.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.adapter.TitlePagerAdapter;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.fragment.MyFanFragment;
import com.zcx.helper.fragment.AppV4Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的粉丝
 */
public class MyFanActivity extends BaseActivity {
    @BindView(R.id.stTablayout)
    SlidingTabLayout stTablayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Their order sets both the tab order and each fragment's title argument; adding a label adds
     * a page.
     */
    private String[] tabText={"全部","直邀","推荐","潜在"};
    private List<AppV4Fragment> fragments=new ArrayList<>();
    private List<String> titleList=new ArrayList<>();
    private TitlePagerAdapter titlePagerAdapter;
    @Override
    protected void initView() {
        setTitleName("我的粉丝");
    }

    @Override
    protected void initData() {
        for (int i=0;i<tabText.length;i++){
            // titleList mirrors tabText index for index, so the pager adapter's titles match its
            // fragments.
            titleList.add(tabText[i]);
            Bundle bundle=new Bundle();
            bundle.putString("title",tabText[i]);
            MyFanFragment myFanFragment=MyFanFragment.newInstance(bundle);
            fragments.add(myFanFragment);
        }
        titlePagerAdapter=new TitlePagerAdapter(getSupportFragmentManager(),fragments,titleList);
        // The adapter is attached before the tab strip gets the pager, so the strip binds to a
        // pager that already has its pages.
        viewPager.setAdapter(titlePagerAdapter);
        stTablayout.setViewPager(viewPager,tabText);
        // Marks the first tab as selected so the strip's highlight matches the pager's starting
        // page 0.
        stTablayout.onPageSelected(0);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_fan;
    }
}

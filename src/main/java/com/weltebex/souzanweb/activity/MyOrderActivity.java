/*
 * Builds a tabbed order list: each label in tabText gets one MyOrderFragment, which receives its
 * label in a Bundle under "title". A ViewPager holds the fragments and a sliding tab strip is tied
 * to it.
 */
package com.weltebex.souzanweb.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.adapter.TitlePagerAdapter;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.fragment.MyOrderFragment;
import com.zcx.helper.fragment.AppV4Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.stTablayout)
    SlidingTabLayout stTablayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Their order fixes both the tab order and the title argument each fragment receives; one page
     * is created per label.
     */
    private String[] tabText={"全部","已付款","已结算","已失效"};
    private List<AppV4Fragment> fragments=new ArrayList<>();
    private List<String> titleList=new ArrayList<>();
    private TitlePagerAdapter titlePagerAdapter;
    @Override
    protected void initView() {
        setTitleName("我的订单");
    }

    @Override
    protected void initData() {
        for (int i=0;i<tabText.length;i++){
            // titleList is filled in step with tabText, so the adapter's page titles line up with
            // the fragments.
            titleList.add(tabText[i]);
            Bundle bundle=new Bundle();
            bundle.putString("title",tabText[i]);
            MyOrderFragment myOrderFragment=MyOrderFragment.newInstance(bundle);
            fragments.add(myOrderFragment);
        }
        titlePagerAdapter=new TitlePagerAdapter(getSupportFragmentManager(),fragments,titleList);
        // The pager gets its adapter first, so the tab strip is tied to a pager whose pages
        // already exist.
        viewPager.setAdapter(titlePagerAdapter);
        stTablayout.setViewPager(viewPager,tabText);
        // Selects the first tab so the strip's highlight agrees with the pager opening on page 0.
        stTablayout.onPageSelected(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }
}

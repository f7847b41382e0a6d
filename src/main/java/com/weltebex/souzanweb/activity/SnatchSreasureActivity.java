/*
 * Hosts a tab strip over a ViewPager with three pages built in initView, one per tab title. The
 * first two pages are SnatchTreasureFragment instances given the ids "1" and "2". The third page
 * is a TheWinnersFragment. titleList and fragments are filled in the same loop, so position i
 * pairs tab i's title with its page.
 */
package com.weltebex.souzanweb.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.adapter.TitlePagerAdapter;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.fragment.SnatchTreasureFragment;
import com.weltebex.souzanweb.fragment.TheWinnersFragment;
import com.zcx.helper.fragment.AppV4Fragment;

import java.util.ArrayList;
import java.util.List;

public class SnatchSreasureActivity extends BaseActivity {

    @BindView(R.id.stTablayout)
    SlidingTabLayout stTablayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private TitlePagerAdapter titlePagerAdapter;
    /**
     * Order matters: index i picks the page built in initView and the title shown on tab i.
     */
    private String[] tabText={"进行中" ,"已结束" ,"中奖名单"};
    private List<AppV4Fragment> fragments=new ArrayList<>() ;
    private List<String> titleList=new ArrayList<>() ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_snatch_sreasure;
    }

    @Override
    protected void initView() {
        // Each pass adds one title and at most one fragment; the default case is never reached for
        // three titles.
        for (int i=0;i<tabText.length;i++){
            titleList.add(tabText[i]);
            Bundle bundle=new Bundle();
            switch (i){
                case 0:
                    // The "id" argument is what makes the first two tabs differ, since both use
                    // the same fragment class.
                    bundle.putString("id","1");
                    SnatchTreasureFragment snatchTreasureFragment1 = SnatchTreasureFragment.newInstance(bundle);
                    fragments.add(snatchTreasureFragment1);
                    break;
                case 1:
                    bundle.putString("id","2");
                    SnatchTreasureFragment snatchTreasureFragment2 = SnatchTreasureFragment.newInstance(bundle);
                    fragments.add(snatchTreasureFragment2);
                    break;
                case 2:
                    // The winners tab gets no arguments.
                    TheWinnersFragment theWinnersFragment = new TheWinnersFragment();
                    fragments.add(theWinnersFragment);
                    break;
                default:
                    break;
            }
        }
        titlePagerAdapter=new TitlePagerAdapter(getSupportFragmentManager(),fragments,titleList);
        viewPager.setAdapter(titlePagerAdapter);
        // The tab strip is given both the pager and the titles, so tapping a tab and swiping stay
        // in step.
        stTablayout.setViewPager(viewPager,tabText);
        // Marks tab 0 as selected so the strip matches the pager's starting page.
        stTablayout.onPageSelected(0);
    }

    @Override
    protected void initData() {
        setTitleName("0元夺宝");
    }
}

/*
 * Hosts three guide pages under sliding tabs, with the screen title set and the back button
 * hidden. Each tab's page is an ArticleGuidelinesFragment given a position from 1 to 3. The titles
 * and pages sit at matching indices in two lists handed to TitlePagerAdapter.
 */
package com.weltebex.souzanweb.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.adapter.TitlePagerAdapter;
import com.weltebex.souzanweb.base.BaseFragment;
import com.zcx.helper.fragment.AppV4Fragment;

import java.util.ArrayList;
import java.util.List;

public class NewGuidelinesFragment extends BaseFragment {


    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.stTablayout)
    SlidingTabLayout stTablayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private TitlePagerAdapter titlePagerAdapter;
    private String[] tabText = {"新手教程", "找品技巧","找品介绍"};
    private List<AppV4Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    @Override
    protected void initData() {
        menuBack.setVisibility(View.INVISIBLE);
        titleBarTv.setText("新手指引");
        for (int i = 0; i < tabText.length; i++) {
            titleList.add(tabText[i]);
            // Pages are numbered from 1, so the first tab gets 1 and the third gets 3.
            fragments.add(ArticleGuidelinesFragment.newInstance(i + 1));

        }

        // The child fragment manager keeps the pages owned by this fragment rather than by its
        // activity.
        titlePagerAdapter = new TitlePagerAdapter(getChildFragmentManager(), fragments, titleList);
        viewPager.setAdapter(titlePagerAdapter);
        stTablayout.setViewPager(viewPager, tabText);

        // Marks the first tab selected so that it matches the pager's starting page.
        stTablayout.onPageSelected(0);

    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_new_guidelines;
    }
}

/*
 * Gives a ViewPager fragments and tab titles from two index-matched lists. The page count comes
 * from the titles, so the fragment list needs at least as many entries.
 */
package com.weltebex.souzanweb.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zcx.helper.fragment.AppV4Fragment;

import java.util.List;

public class TitlePagerAdapter extends FragmentPagerAdapter {
    private List<AppV4Fragment> fragment_List;
    private List<String> pagerTitle;

    public TitlePagerAdapter(FragmentManager fm, List<AppV4Fragment> fragment_List, List<String> pagerTitle) {
        super(fm);
        this.pagerTitle = pagerTitle;
        this.fragment_List = fragment_List;
    }

    @Override
    public AppV4Fragment getItem(int position) {
        return fragment_List.get(position);
    }

    @Override
    public int getCount() {
        // A null title list means zero pages.
        if (pagerTitle != null) {
            return pagerTitle.size();
        }
        return 0;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return pagerTitle.get(position);
    }


    @Override
    public long getItemId(int position) {
        // Tags are built from this id, so a replaced fragment gets a new tag and is not swapped
        // for the old one.
        return fragment_List.get(position).hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page.
        return POSITION_NONE;
    }

    /**
     * super is not called, so fragments scrolled out of range stay attached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}

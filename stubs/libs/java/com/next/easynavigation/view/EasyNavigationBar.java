// Stand-in for EasyNavigation's com.next.easynavigation.view.EasyNavigationBar (bottom tabs switching fragments).
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.next.easynavigation.constant.Anim;

import java.util.ArrayList;
import java.util.List;

/**
 * A content frame over a row of tabs (icon above title). The chain of setters describes the
 * tabs; build() lays them out and adds every tab's fragment, showing the first one's. A tap
 * first asks the OnTabClickListener: true keeps the current tab, false switches to the tapped one.
 */
public class EasyNavigationBar extends LinearLayout {

    /**
     * The tab title colours are fixed in this stub, unlike the library's bar, which takes its
     * normal and selected text colours from builder setters.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#E4393C");
    private static final int NORMAL_COLOR = Color.parseColor("#666666");

    private String[] titleItems = new String[0];
    private int[] normalIconItems = new int[0];
    private int[] selectIconItems = new int[0];
    private List<Fragment> fragmentList = new ArrayList<>();
    private OnTabClickListener onTabClickListener;
    private FragmentManager fragmentManager;
    private Anim anim;

    private final FrameLayout contentFrame;
    private final LinearLayout tabRow;
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> titles = new ArrayList<>();
    private int selected = -1;
    private int shown = -1;

    public interface OnTabClickListener {
        /**
         * Returns true when the tap is handled here and the tab must not change.
         */
        boolean onTabClickEvent(View view, int position);
    }

    private final Runnable showSelected = new Runnable() {
        @Override
        public void run() {
            showFragment();
        }
    };

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentFrame = new FrameLayout(context);
        contentFrame.setId(View.generateViewId());
        addView(contentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        tabRow = new LinearLayout(context);
        tabRow.setBackgroundColor(Color.WHITE);
        addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, dp(50)));
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        this.titleItems = titleItems;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIconItems) {
        this.normalIconItems = normalIconItems;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIconItems) {
        this.selectIconItems = selectIconItems;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        return this;
    }

    public EasyNavigationBar onTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public EasyNavigationBar anim(Anim anim) {
        this.anim = anim;
        return this;
    }

    public EasyNavigationBar build() {
        tabRow.removeAllViews();
        icons.clear();
        titles.clear();
        for (int i = 0; i < titleItems.length; i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams(dp(24), dp(24)));
            TextView title = new TextView(getContext());
            title.setText(titleItems[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tab.addView(title);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTabClickListener == null || !onTabClickListener.onTabClickEvent(v, position)) {
                        selectTab(position);
                    }
                }
            });
            tabRow.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            icons.add(icon);
            titles.add(title);
        }
        selected = -1;
        shown = -1;
        selectTab(0);
        return this;
    }

    /**
     * Marks the tab selected and shows its fragment, the others added but hidden (once the bar
     * is attached, so the FragmentManager's host is ready).
     */
    public void selectTab(int position) {
        if (position < 0 || position >= icons.size()) {
            return;
        }
        if (position != selected && selected >= 0 && anim == Anim.Swing) {
            icons.get(position).setRotation(-15);
            icons.get(position).animate().rotation(0).setDuration(300).start();
        }
        selected = position;
        for (int i = 0; i < icons.size(); i++) {
            int[] iconItems = i == position ? selectIconItems : normalIconItems;
            if (i < iconItems.length) {
                icons.get(i).setImageResource(iconItems[i]);
            }
            titles.get(i).setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
        }
        if (isAttachedToWindow()) {
            showFragment();
        } else {
            post(showSelected);
        }
    }

    private void showFragment() {
        if (fragmentManager == null || selected == shown || selected >= fragmentList.size()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            Fragment fragment = fragmentList.get(i);
            if (!fragment.isAdded()) {
                transaction.add(contentFrame.getId(), fragment);
            }
            if (i == selected) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();
        shown = selected;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

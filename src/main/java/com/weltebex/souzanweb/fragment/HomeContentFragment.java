/*
 * Shows the home feed as a single vertical list that loads as soon as the views are set up and
 * reloads on pull-to-refresh, with load-more switched off. Each successful response saves its
 * taobao_one value to the app preferences and replaces the whole list. A scroll listener, chosen
 * by API level, runs onScroll on every scroll event. onScroll reads the first visible position
 * from the kept LinearLayoutManager and uses the isGoTopAlive flag to animate a back-to-top button
 * in or out only when its state changes. Tapping that button smooth-scrolls to the top, and the
 * resulting scroll events hide it again.
 */
package com.weltebex.souzanweb.fragment;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.adapter.HomeAdapter;
import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseFragment;
import com.weltebex.souzanweb.conn.HomePost;
import com.weltebex.souzanweb.view.CustomRecycleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class HomeContentFragment extends BaseFragment {
    @BindView(R.id.iv_to_top)
    ImageView ivToTop;
    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private HomeAdapter homeAdapter;
    /**
     * Kept so that onScroll can ask for the first visible item position.
     */
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected int layoutId() {
        return R.layout.fragment_home_content;
    }

    private HomePost homePost = new HomePost(new AsyCallBack<HomePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, HomePost.Info info) throws Exception {
            // No response code is checked here; any success saves taobao_one and replaces the
            // list.
            BaseApplication.BasePreferences.saveTaoOne(info.taobao_one);
            Log.i("HomeContent", "==>" + info.homeBeans.toString());
            homeAdapter.setNewData(info.homeBeans);
        }

        @Override
        public void onFail(String toast, int type, Object info) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are closed whichever request ended, since this one object serves the
            // initial load and refresh.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();

        }
    });

    @Override
    protected void initData() {
        // Load-more stays off; its listener below only closes the indicators if it is ever
        // triggered.
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setAdapter(homeAdapter = new HomeAdapter());
        recyclerView.setLayoutManager(linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The first load starts here in initData, not on first visibility, and passes true where
        // refresh passes false.
        homePost.execute(true);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                homePost.execute(false);
            }
        });
        // View.setOnScrollChangeListener exists from API 23 (M); older devices fall back to
        // RecyclerView's scroll listener. Both paths call the same onScroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    onScroll();
                }
            });
        } else {
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    HomeContentFragment.this.onScroll();
                }
            });
        }
    }

    // Animates the back-to-top button in once the list has scrolled past the second item, and out again near the top.
    private void onScroll() {
        // Any exception in the checks or animations is caught and ignored, so that scroll event
        // simply has no effect.
        try {
            // At position 0 no animation runs: the else branch hides the button at once and resets
            // the flag.
            if (linearLayoutManager.findFirstVisibleItemPosition() > 0) {

                // Showing needs a first visible position of 2 or more, and hiding needs less than
                // 2, so at position 1 the button can only slide out. Example: scrolling down to
                // first position 3 animates it in once; scrolling back up to 1 animates it out;
                // reaching 0 just hides it.
                if (!isGoTopAlive && linearLayoutManager.findFirstVisibleItemPosition() > 1) {
                    // The flag is set before animating so that later scroll events do not restart
                    // the same animation.
                    isGoTopAlive = true;
                    Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
                    ivToTop.startAnimation(anim);
                    anim.start();
                    anim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {


                            // The button becomes visible when the slide-in starts, so it shows
                            // while it moves in.
                            ivToTop.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                } else if (isGoTopAlive && linearLayoutManager.findFirstVisibleItemPosition() < 2) {
                    isGoTopAlive = false;
                    Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_out);
                    ivToTop.startAnimation(anim);
                    anim.start();
                    anim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                            // The button is set to GONE as soon as the slide-out starts.
                            ivToTop.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            } else {
                isGoTopAlive = false;
                ivToTop.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * True while the button is shown or sliding in; the hide branches reset it.
     */
    public boolean isGoTopAlive;

    @OnClick(R.id.iv_to_top)
    public void onViewClicked() {
        // Smooth scrolling fires scroll events on the way up, which run onScroll and hide the
        // button.
        recyclerView.smoothScrollToPosition(0);

    }
}

/*
 * Shows the goods of one price zone in a two-column paged grid with pull-to-refresh and load-more.
 * On first visibility, the tab title in the arguments picks a zone code. Every request writes that
 * code and a page number into the shared packageMailZonePost before calling it. Replies with
 * action 0 replace the grid and others are appended, and the end callback closes both indicators.
 * Tapping a product opens the goods detail screen with fields taken from that item.
 */
package com.weltebex.souzanweb.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.activity.GoodDetailsActivity;
import com.weltebex.souzanweb.adapter.PackageMailZoneAdapter;
import com.weltebex.souzanweb.base.BaseFragment;
import com.weltebex.souzanweb.bean.PackMailZoneBean;
import com.weltebex.souzanweb.conn.PackageMailZonePost;
import com.weltebex.souzanweb.utils.RateDateUtil;
import com.weltebex.souzanweb.utils.TimeUtils;
import com.weltebex.souzanweb.view.CustomRecycleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class PackageMailZoneFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;

    private PackageMailZoneAdapter packageMailZoneAdapter;
    /**
     * Zone code sent with each request; it stays null if the title matches none of the three
     * zones.
     */
    private String type;

    @Override
    protected void initData() {

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        recyclerView.setAdapter(packageMailZoneAdapter = new PackageMailZoneAdapter());

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // The next page comes from the request's own page field, not from a reply:
                    // after the first load asks for 1, load-more asks for 2, then 3, and a refresh
                    // sets it back to 1.
                    packageMailZonePost.page = packageMailZonePost.page + 1;
                    packageMailZonePost.type = type;
                    // Action 1 makes onSuccess append to the grid instead of replacing it.
                    packageMailZonePost.execute(false, 1);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                packageMailZonePost.page = 1;
                packageMailZonePost.type = type;
                packageMailZonePost.execute(false);
            }
        });
        packageMailZoneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The rate date is computed from the tapped item before the detail screen starts.
                String rateDate = RateDateUtil.getRateDate(packageMailZoneAdapter.getData().get(position));
                // Numbers are turned into strings by concatenation; the last argument puts the
                // label text before the coupon start and end times, each formatted by TimeUtils
                // and joined by a dash.
                GoodDetailsActivity.StartActivity(getContext(), "" + packageMailZoneAdapter.getData().get(position).getItem_id(), "" + packageMailZoneAdapter.getData().get(position).getCoupon_amount()
                        , "" + packageMailZoneAdapter.getData().get(position).getUser_type(), "" +
                                packageMailZoneAdapter.getData().get(position).getCoupon_amount(), "" + rateDate, "" + packageMailZoneAdapter.getData().get(position).getLevel_one_category_id()
                        , "使用期限：" + TimeUtils.timeStamp4Date(packageMailZoneAdapter.getData().get(position).getCoupon_start_time()) + "-" + TimeUtils.timeStamp4Date(packageMailZoneAdapter.getData().get(position).getCoupon_end_time()));

            }
        });
    }

    public static PackageMailZoneFragment newInstance(Bundle args) {

        PackageMailZoneFragment fragment = new PackageMailZoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The arguments must carry a "title" that names one of the zones.
        String title = getArguments().getString("title");
        switch (title) {
            case "3.9元区":
                type = "2";
                break;
            case "6.9元区":
                type = "3";
                break;
            case "9.9元区":
                type = "4";
                break;

        }
        packageMailZonePost.page = 1;
        packageMailZonePost.type = type;
        packageMailZonePost.execute(true);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_package_mail_zone;
    }

    /**
     * Created with the fragment, so it exists before initData and onFragmentFirstVisible use it;
     * its callbacks use refreshLayout and the adapter that initData sets up.
     */
    private PackageMailZonePost packageMailZonePost = new PackageMailZonePost(new AsyCallBack<PackMailZoneBean>() {
        @Override
        public void onSuccess(String toast, int action, PackMailZoneBean bean) throws Exception {
            if (bean.getCode() == 200) {
                if (action == 0) {
                    packageMailZoneAdapter.setNewData(bean.getData());
                } else {
                    packageMailZoneAdapter.addData(bean.getData());
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String error, int type, Object o) throws Exception {
            UtilToast.show(error);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            // Closing both indicators covers whichever gesture started the call; the empty layout
            // is shown by the adapter only while the grid has no items.
            packageMailZoneAdapter.setEmptyView(R.layout.no_data, (ViewGroup) recyclerView.getParent());
        }
    });
}

package com.weltebex.souzanweb.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.activity.ScanQRCodeActivity;
import com.weltebex.souzanweb.activity.SearchActivity;
import com.weltebex.souzanweb.adapter.TitlePagerAdapter;
import com.weltebex.souzanweb.base.BaseFragment;
import com.weltebex.souzanweb.bean.DecodeShareBean;
import com.weltebex.souzanweb.bean.HomeTopTitleBean;
import com.weltebex.souzanweb.conn.DecodeSharePost;
import com.weltebex.souzanweb.conn.HomeTopTitlePost;
import com.weltebex.souzanweb.dialog.DecodesShareDialog;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: a tab strip over a pager whose first page is HomeContentFragment, followed by one
 * HomeClassifyFragment per first-level category. Each time it shows, text found on the clipboard
 * is sent for decoding and a decoded share opens DecodesShareDialog.
 */
public class HomeFragment extends BaseFragment {

    private SlidingTabLayout stTablayout;
    private ViewPager viewPager;

    /**
     * The home content page is kept across reloads of the categories, so its feed is not fetched
     * again when the tabs are rebuilt.
     */
    private HomeContentFragment homeContentFragment = new HomeContentFragment();
    private List<AppV4Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    /**
     * The clipboard text last sent for decoding, so the same text does not open the dialog again
     * every time the tab shows.
     */
    private String lastClipText;

    @Override
    protected int layoutId() {
        return R.layout.fragment_home;
    }

    private HomeTopTitlePost homeTopTitlePost = new HomeTopTitlePost(new AsyCallBack<HomeTopTitleBean>() {
        @Override
        public void onSuccess(String toast, int type, HomeTopTitleBean info) throws Exception {
            if (info.getCode() == 200) {
                fragments.clear();
                titleList.clear();
                fragments.add(homeContentFragment);
                titleList.add("首页");
                for (HomeTopTitleBean.DataBean dataBean : info.getData()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", dataBean.getCategory_id());
                    fragments.add(HomeClassifyFragment.newInstance(bundle));
                    titleList.add(dataBean.getCat_name());
                }
                setPages();
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object info) throws Exception {
            UtilToast.show(toast);
        }
    });

    private DecodeSharePost decodeSharePost = new DecodeSharePost(new AsyCallBack<DecodeShareBean>() {
        @Override
        public void onSuccess(String toast, int type, DecodeShareBean info) throws Exception {
            if (info.getCode() == 200 && info.getData() != null && getContext() != null) {
                // A reply naming an item is a Taobao share code and opens the goods details;
                // otherwise the decoded title is offered as a search.
                boolean isKouLing = !TextUtils.isEmpty(info.getData().getItem_id());
                new DecodesShareDialog(getContext(), info, isKouLing).show();
            }
        }
    });

    @Override
    protected void initData() {
        View view = getmContentView();
        stTablayout = view.findViewById(R.id.stTablayout);
        viewPager = view.findViewById(R.id.view_pager);
        view.findViewById(R.id.ll_search).setOnClickListener(v -> startVerifyActivity(SearchActivity.class));
        view.findViewById(R.id.iv_scan).setOnClickListener(v -> startVerifyActivity(ScanQRCodeActivity.class));
        // The home content shows at once; the category tabs are added when their titles arrive.
        fragments.clear();
        titleList.clear();
        fragments.add(homeContentFragment);
        titleList.add("首页");
        setPages();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        homeTopTitlePost.execute(false);
    }

    private void setPages() {
        // A new adapter would not show the kept home content page again: TitlePagerAdapter never
        // detaches its pages, so the old adapter's pages stay attached but are taken off the pager.
        if (viewPager.getAdapter() == null) {
            viewPager.setAdapter(new TitlePagerAdapter(getChildFragmentManager(), fragments, titleList));
        } else {
            viewPager.getAdapter().notifyDataSetChanged();
        }
        stTablayout.setViewPager(viewPager, titleList.toArray(new String[titleList.size()]));
        stTablayout.onPageSelected(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            decodeClipboard();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            decodeClipboard();
        }
    }

    /**
     * Sends the clipboard's text, when there is some and it was not sent before, to be decoded.
     */
    private void decodeClipboard() {
        if (getContext() == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return;
        }
        String text = clip.getItemAt(0).getText().toString().trim();
        if (TextUtils.isEmpty(text) || text.equals(lastClipText)) {
            return;
        }
        lastClipText = text;
        decodeSharePost.tbk_pwd = text;
        decodeSharePost.execute(false);
    }
}

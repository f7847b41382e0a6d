/*
 * Builds a two-pane category screen: a vertical list of top-level categories on the left and a
 * three-column grid of the selected category's children on the right. When the fragment first
 * becomes visible, homeTopTitlePost loads the left list. Its success handler marks the first
 * category selected and immediately fires classifyRightPost for it. Tapping a left row moves the
 * selection there and fires the same classifyRightPost with that row's category id, and each
 * successful response replaces the right grid. The search box opens the search screen.
 */
package com.weltebex.souzanweb.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.activity.SearchActivity;
import com.weltebex.souzanweb.adapter.ClassifyLeftAdapter;
import com.weltebex.souzanweb.adapter.ClassifyRightAdapter;
import com.weltebex.souzanweb.base.BaseFragment;
import com.weltebex.souzanweb.bean.ClassifyRightBean;
import com.weltebex.souzanweb.bean.HomeTopTitleBean;
import com.weltebex.souzanweb.conn.ClassifyRightPost;
import com.weltebex.souzanweb.conn.HomeTopTitlePost;
import com.weltebex.souzanweb.view.CustomRecycleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class ClassifyFragment extends BaseFragment {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.fragment_classify_search)
    QMUIRoundLinearLayout fragment_classify_search;
    @BindView(R.id.left_recycle_view)
    CustomRecycleView leftRecycleView;
    @BindView(R.id.right_recycle_view)
    CustomRecycleView rightRecycleView;
    private ClassifyLeftAdapter classifyLeftAdapter;
    private ClassifyRightAdapter classifyRightAdapter;

    @Override
    protected int layoutId() {
        return R.layout.fragment_classify;
    }

    /**
     * Loads the left category list; it is started from onFragmentFirstVisible.
     */
    private HomeTopTitlePost homeTopTitlePost = new HomeTopTitlePost(new AsyCallBack<HomeTopTitleBean>() {
        @Override
        public void onSuccess(String toast, int type, HomeTopTitleBean info) throws Exception {
            if (info.getCode() == 200) {
                // The first category starts selected and its children load at once, so a
                // successful response needs at least one category.
                info.getData().get(0).setSelect(true);
                classifyLeftAdapter.setNewData(info.getData());
                // pid is the parent category whose children fill the right grid.
                classifyRightPost.pid=info.getData().get(0).getCategory_id();
                classifyRightPost.execute(true);
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object info) throws Exception {
            UtilToast.show(toast);

        }
    });

    /**
     * Fetches the children of the category in pid. The initial load and every left-row tap reuse
     * this one request object.
     */
    private ClassifyRightPost classifyRightPost = new ClassifyRightPost(new AsyCallBack<ClassifyRightBean>() {
        @Override
        public void onSuccess(String toast, int type, ClassifyRightBean info) throws Exception {
            if (info.getCode() == 200) {
                // Each successful response replaces the whole grid rather than appending to it.
                classifyRightAdapter.setNewData(info.getData());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object info) throws Exception {
            UtilToast.show(toast);

        }
    });

    @Override
    protected void initData() {
        // INVISIBLE rather than GONE keeps the back button's space in the title bar.
        menuBack.setVisibility(View.INVISIBLE);
        titleBarTv.setText("商品分类");
        leftRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        leftRecycleView.setAdapter(classifyLeftAdapter = new ClassifyLeftAdapter());
        rightRecycleView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rightRecycleView.setAdapter(classifyRightAdapter = new ClassifyRightAdapter());

        classifyLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row's flag is cleared before the tapped one is set, so exactly one
                // category is marked selected. notifyDataSetChanged then redraws all rows.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((HomeTopTitleBean.DataBean) adapter.getData().get(i)).setSelect(false);
                }
                ((HomeTopTitleBean.DataBean) adapter.getData().get(position)).setSelect(true);
                classifyLeftAdapter.notifyDataSetChanged();
                // The right grid is fetched again for the tapped category, even if that category
                // was already selected.
                classifyRightPost.pid=((HomeTopTitleBean.DataBean) adapter.getData().get(position)).getCategory_id();
                classifyRightPost.execute(true);
            }
        });
        fragment_classify_search.setOnClickListener(view -> startVerifyActivity(SearchActivity.class));

    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        homeTopTitlePost.execute(true);
    }

    public static ClassifyFragment newInstance(Bundle bundle) {
        ClassifyFragment fragment = new ClassifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}

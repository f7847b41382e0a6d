/*
 * Shows the shopping cart as a paged list with pull-to-refresh and load-more, plus a manage mode
 * that reveals a bottom bar for select-all and delete. Row check marks live on the adapter's
 * items, while ids maps each checked row's adapter position to its item id as a string. The
 * select-all icon tracks whether ids covers every row. Delete joins the mapped ids and sends them,
 * and a successful delete reloads page 1. List replies replace rows on type 0 and append them
 * otherwise, and an empty page swaps the list for the empty view.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.adapter.CarListAdapter;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.BasisBean;
import com.weltebex.souzanweb.bean.CarBean;
import com.weltebex.souzanweb.conn.CarListDatePost;
import com.weltebex.souzanweb.conn.DeleteCarGoodPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.HashMap;
import java.util.Map;

public class CarActivity extends BaseActivity {


    @BindView(R.id.empty_tv_1)
    TextView emptyTv;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    @BindView(R.id.my_empty_view)
    View emptyView;
    @BindView(R.id.title_right_name)
    TextView title_right_name;
    @BindView(R.id.acty_car_recycler)
    RecyclerView acty_car_recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.acty_car_all_ima)
    ImageView acty_car_all_ima;
    @BindView(R.id.acty_car_all_text)
    TextView acty_car_all_text;
    @BindView(R.id.acty_car_deletBtn)
    TextView acty_car_deletBtn;
    @BindView(R.id.acty_car_all_bottom)
    LinearLayout acty_car_all_bottom;
    private CarListAdapter carListAdapter;
    private CarBean thisInfo;
    private boolean isEdit = false;
    private boolean isAll = false;
    /**
     * Keyed by adapter position, so an entry holds only while rows keep their positions; a reload
     * clears it in the list callback.
     */
    private Map<Integer, String> ids = new HashMap<Integer, String>();

    @Override
    protected void initView() {
        setTitleName("购物车");
        setRightName("管理");
        carListAdapter = new CarListAdapter();
        acty_car_recycler.setLayoutManager(new LinearLayoutManager(CarActivity.this));
        acty_car_recycler.setAdapter(carListAdapter);

        // Toggles one row: its check flag and its ids entry change together, then the select-all
        // icon is recomputed.
        carListAdapter.setOnCheckListener((int position, CarBean.DataBeanX.DataBean bean) -> {
            if (carListAdapter.getData().get(position).isCheck()) {
                carListAdapter.getData().get(position).setCheck(false);
                ids.remove(position);
            } else {
                carListAdapter.getData().get(position).setCheck(true);
                ids.put(position, bean.getId() + "");
            }
            carListAdapter.notifyDataSetChanged();
            // Example: with 3 rows and 3 entries the select-all icon turns on; unchecking one
            // leaves 2 of 3 and turns it off.
            if (ids.size() == carListAdapter.getData().size()) {
                isAll = true;
                acty_car_all_ima.setImageResource(R.mipmap.collect_select);
            } else {
                isAll = false;
                acty_car_all_ima.setImageResource(R.mipmap.collect_no_select);
            }
        });
    }

    @Override
    protected void initData() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // thisInfo is null until the first list response; while it is, the first page is
                // asked for again. current_page is parsed from a string before comparison.
                if (thisInfo == null) {
                    carListDatePost.execute(false);
                } else if (Integer.valueOf(thisInfo.getData().getCurrent_page()) < thisInfo.getData().getLast_page()) {
                    // The next page is counted from the last page received, so a failed load-more
                    // asks for the same page again.
                    carListDatePost.page = Integer.valueOf(thisInfo.getData().getCurrent_page()) + 1;
                    // The 1 is the type the list callback receives, so these rows are appended.
                    carListDatePost.execute(false, 1);
                } else {
                    // On the last page the footer shows no more data and no request is sent.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                carListDatePost.page = 1;
                carListDatePost.execute(false);
            }
        });

        // Sent without a type, so the first reply replaces the adapter's rows.
        carListDatePost.page = 1;
        carListDatePost.execute(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car;
    }

    @OnClick({R.id.title_right_name, R.id.acty_car_all_ima, R.id.acty_car_all_text, R.id.acty_car_deletBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_name:
                // Manage mode toggles here: the bottom bar with select-all and delete shows only
                // in edit mode, and the adapter is told to redraw its rows for that mode.
                if (isEdit) {
                    isEdit = false;
                    setRightName("管理");
                    acty_car_all_bottom.setVisibility(View.GONE);
                } else {
                    isEdit = true;
                    setRightName("完成");
                    acty_car_all_bottom.setVisibility(View.VISIBLE);
                }
                carListAdapter.setIsEdit(isEdit);
                carListAdapter.notifyDataSetChanged();
                break;
            case R.id.acty_car_all_ima:
            case R.id.acty_car_all_text:
                // The icon is flipped first, then setAllCheckView makes every row and ids match
                // the new state.
                if (isAll) {
                    isAll = false;
                    acty_car_all_ima.setImageResource(R.mipmap.collect_no_select);
                } else {
                    isAll = true;
                    acty_car_all_ima.setImageResource(R.mipmap.collect_select);
                }
                setAllCheckView(isAll);
                break;
            case R.id.acty_car_deletBtn:
                String joinedIds = "";
                if (ids.size() > 0) {
                    // 拼接成以逗号分隔的 id 串,去掉末尾多余的逗号
                    for (String itemId : ids.values()) {
                        // Each id goes in front of the string built so far: values 7 then 9 give
                        // "7," then "9,7,", and trimming the last character gives "9,7", so the
                        // order is the map's iteration order reversed.
                        joinedIds = itemId + "," + joinedIds;
                    }
                    deleteCarGoodPost.id = joinedIds.substring(0, joinedIds.length() - 1);
                    deleteCarGoodPost.execute(true);
                } else {
                    // With nothing selected, no request is sent.
                    UtilToast.show("请选择要删除的商品!");
                    return;
                }
                break;
        }
    }

    /**
     * Delete request; its callback reloads the cart through carListDatePost, which is looked up
     * only when a reply arrives, so its later declaration does not matter.
     */
    private DeleteCarGoodPost deleteCarGoodPost = new DeleteCarGoodPost(new AsyCallBack<BasisBean>() {
        @Override
        public void onSuccess(String toast, int type, Object obj, BasisBean info) throws Exception {
            UtilToast.show(toast);
            if (info.getCode() == 200) {
                // Reloads from the first page after a delete, without a type, so the data is
                // replaced.
                carListDatePost.page = 1;
                carListDatePost.execute(true);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }
    });

    //设置全选按钮
    private void setAllCheckView(boolean checked) {
        // ids is rebuilt from scratch: cleared, then refilled with every position when checked,
        // and left empty when unchecked.
        ids.clear();
        for (int i = 0; i < carListAdapter.getData().size(); i++) {
            carListAdapter.getData().get(i).setCheck(checked);
            if (checked) {
                ids.put(i, carListAdapter.getData().get(i).getId() + "");
            }
        }
        carListAdapter.notifyDataSetChanged();
    }

    /**
     * Paged cart request shared by the first load, refresh, load-more and the reload after a
     * delete; its callback keeps the reply in thisInfo for load-more.
     */
    private CarListDatePost carListDatePost = new CarListDatePost(new AsyCallBack<CarBean>() {
        @Override
        public void onSuccess(String toast, int type, Object obj, CarBean info) throws Exception {
            thisInfo = info;
            // New data resets select-all; a reload (type 0) replaces the rows, so the ids keyed by
            // their positions are cleared with it, while rows appended by load-more keep theirs.
            isAll = false;
            if (type == 0) {
                ids.clear();
            }
            acty_car_all_ima.setImageResource(R.mipmap.collect_no_select);
            //根据数据View的显示或者隐藏
            if (info.getData().getData().size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                emptyIv.setImageResource(R.drawable.icon_empty);
                emptyTv.setText("暂无数据!");
                return;
            } else {
                emptyView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }
            //请求成功
            if (type == 0) {
                carListAdapter.setNewData(info.getData().getData());
            } else {
                carListAdapter.addData(info.getData().getData());
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both the refresh and the load-more indicators once a request ends.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });
}

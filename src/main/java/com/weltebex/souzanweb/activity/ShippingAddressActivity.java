/*
 * Shows the user's shipping addresses in a paged list with pull-to-refresh and load-more, and lets
 * each row be edited, deleted or made the default. initData attaches the adapter and asks
 * getAddressListPost for page 1. The list callback replaces the rows for type 0 and appends them
 * for any other type. It also keeps the last reply in thisInfo, which load-more reads to work out
 * the next page number. After a 200 reply, a delete or a set-default resets the page to 1 and
 * reloads the list, and the nested OnCallBack does the same reload when it is called.
 */
package com.weltebex.souzanweb.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.adapter.AddressListAdapter;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.AddressBean;
import com.weltebex.souzanweb.bean.BasisBean;
import com.weltebex.souzanweb.conn.DefaultAddressPost;
import com.weltebex.souzanweb.conn.DeleteAddressPost;
import com.weltebex.souzanweb.conn.GetAddressListPost;
import com.weltebex.souzanweb.view.CustomRecycleView;
import com.zcx.helper.app.AppCallBack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class ShippingAddressActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;

    private AddressListAdapter addressListAdapter;

    /**
     * Last successful list reply, read by onLoadMore for current_page and last_page; it stays null
     * until the first reply with code 200.
     */
    private AddressBean thisInfo;

    private GetAddressListPost getAddressListPost = new GetAddressListPost(new AsyCallBack<AddressBean>() {
        @Override
        public void onSuccess(String toast, int type, AddressBean addressBean) throws Exception {
            if (addressBean.getCode() == 200) {
                thisInfo = addressBean;
                // Both gestures are turned off when the server reports a total of zero, so an
                // empty list cannot be pulled; any nonzero total turns them back on.
                refreshLayout.setEnableLoadMore(addressBean.getData().getTotal() != 0);
                refreshLayout.setEnableRefresh(addressBean.getData().getTotal() != 0);
                // Type 0 comes from the first load, pull-to-refresh and the reloads after delete
                // or set-default, and it replaces the rows; load-more sends type 1, so its page is
                // appended.
                if (type == 0) {
                    addressListAdapter.setNewData(addressBean.getData().getData());
                } else {
                    addressListAdapter.addData(addressBean.getData().getData());
                }

            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }


        @Override
        public void onEnd(String toast, int type) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            // onEnd runs after success and after failure, so both spinners are always stopped
            // here; the empty view is attached to the recycler's parent and shows whenever the
            // adapter holds no rows.
            addressListAdapter.setEmptyView(R.layout.no_data, (ViewGroup) recyclerView.getParent());
        }
    });


    /**
     * 删除地址
     */
    private DeleteAddressPost deleteAddressPost = new DeleteAddressPost(new AsyCallBack<BasisBean>() {
        @Override
        public void onSuccess(String toast, int type, Object data, BasisBean basisBean) throws Exception {
            if (basisBean.getCode() == 200) {
                // Resetting to page 1 with type 0 makes the reload replace the whole list instead
                // of appending to the pages already shown.
                getAddressListPost.page = 1;
                getAddressListPost.execute(true);
            }
            // The server's message is shown whether or not the code is 200.
            UtilToast.show(toast);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * 设置默认
     */
    private DefaultAddressPost defaultAddressPost = new DefaultAddressPost(new AsyCallBack<BasisBean>() {
        @Override
        public void onSuccess(String toast, int type, Object data, BasisBean basisBean) throws Exception {
            if (basisBean.getCode() == 200) {
                getAddressListPost.page = 1;
                getAddressListPost.execute(true);
            }
            UtilToast.show(toast);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected void initView() {
        setTitleName("收货地址");
    }

    @Override
    protected void initData() {
        setAppCallBack(new OnCallBack());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before the first request below, because the list callback and
        // onEnd both use it.
        recyclerView.setAdapter(addressListAdapter = new AddressListAdapter());
        getAddressListPost.page = 1;
        getAddressListPost.execute(true);

        /**
         * 加载更多和刷新
         */
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            /**
             * 滑动到底部触发
             */
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with current_page 2 and last_page 3, page 3 is requested with type 1
                // and appended; at current_page 3, or before any reply, no request is sent and the
                // footer is marked as having no more data.
                if (thisInfo != null && thisInfo.getData().getCurrent_page() < thisInfo.getData().getLast_page()) {

                    getAddressListPost.page = thisInfo.getData().getCurrent_page() + 1;
                    getAddressListPost.execute(false, 1);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData(); //完成刷新并且得知没有更多数据
                    refreshLayout.finishRefresh();
                }

            }

            /**
             * 下拉刷新触发
             */
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Pull-to-refresh always starts again from page 1 with type 0, so stale rows are
                // replaced.
                getAddressListPost.page = 1;
                getAddressListPost.execute(false);

            }

        });

        addressListAdapter.setItemClickListener(new AddressListAdapter.OnItemClickListener() {
            @Override
            public void onEditClick(AddressBean.DataBeanX.DataBean dataBean) {
                // The tapped address is passed to the edit screen under the extra key "date".
                startActivity(new Intent(ShippingAddressActivity.this, AddAndEditAddressActivity.class).putExtra("date", dataBean));
            }

            @Override
            public void onDeleteClick(AddressBean.DataBeanX.DataBean dataBean) {
                // The address id is sent as a string; the list reloads only after the server
                // confirms with 200.
                deleteAddressPost.id = dataBean.getId() + "";
                deleteAddressPost.execute(true);
            }

            @Override
            public void onDefaultClick(AddressBean.DataBeanX.DataBean dataBean) {
                defaultAddressPost.id = dataBean.getId() + "";
                defaultAddressPost.execute(true);
            }
        });
    }

    @OnClick(R.id.tv_add_address)
    public void onViewClicked() {
        // Opens AddAndEditAddressActivity without the "date" extra that onEditClick sends.
        startVerifyActivity(AddAndEditAddressActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shipping_address;
    }

    public class OnCallBack implements AppCallBack {

        /**
         * Same page-1 reload as pull-to-refresh, reachable through the callback registered in
         * initData.
         */
        public void onRefresh() {
            getAddressListPost.page = 1;
            getAddressListPost.execute(false);
        }
    }
}

/*
 * Shows one shop, chosen by the "id" intent extra, and lets the user call it or add it to or
 * remove it from their collection. initData sends shopDetailsPost. Its success callback stores the
 * response in shopDetailsBean and fills the banner, the text fields, the HTML description and the
 * collect icon. The phone and title_right click handlers read their data from that stored bean. A
 * successful collect or uncollect request sends the detail request again, so the icon and count
 * show the new state, and asks MyCollectActivity's registered callback to refresh.
 */
package com.weltebex.souzanweb.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.stx.xhb.xbanner.XBanner;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.ShopDetailsBean;
import com.weltebex.souzanweb.bean.StoreCollectBean;
import com.weltebex.souzanweb.bean.StoreUnCollectBean;
import com.weltebex.souzanweb.conn.ShopDetailsPost;
import com.weltebex.souzanweb.conn.StoreCollectPost;
import com.weltebex.souzanweb.conn.StoreUnCollectPost;
import com.weltebex.souzanweb.utils.HTMLFormat;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.weltebex.souzanweb.view.CustomWebView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class StoreDetailsActivity extends BaseActivity {

    @BindView(R.id.title_right)
    RelativeLayout titleRight;
    @BindView(R.id.xb_xbanner)
    XBanner xbXbanner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_per_capita)
    TextView tvPerCapita;
    @BindView(R.id.tv_popularity)
    TextView tvPopularity;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_call_phone)
    ImageView ivCallPhone;
    @BindView(R.id.cus_webview)
    CustomWebView cusWebview;
    @BindView(R.id.iv_img_collect)
    ImageView iv_img_collect;
    /**
     * Holds the latest successful detail response; the phone number and is_collect used by the
     * click handlers come from here.
     */
    private ShopDetailsBean shopDetailsBean;
    private ShopDetailsPost shopDetailsPost = new ShopDetailsPost(new AsyCallBack<ShopDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, ShopDetailsBean info) throws Exception {
            if (info.getCode() == 200) {
                shopDetailsBean = info;
                // The list is passed with null tips; loadBanner then takes its URL by position
                // from the same top_banner list.
                xbXbanner.setData(info.getData().getTop_banner(), null);
                //加载图片到指定控件的方法
                xbXbanner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        // Each URL goes through ImageUrlUtil.changeUrl before Glide loads it into
                        // the banner page view.
                        GlideLoader.getInstance().get(StoreDetailsActivity.this, ImageUrlUtil.changeUrl(info.getData().getTop_banner().get(position)), (ImageView) view);
                    }
                });
                //设置图片的点击事件
                xbXbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                    // Banner taps are received but nothing is done with them.
                    @Override
                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                    }
                });
                tvTitle.setText(info.getData().getTitle());
                tvPerCapita.setText("人均" + info.getData().getPer_price() + "/人");
                // Appending "" turns the count into text; if the count is an int, passing it
                // directly would pick setText(int), which treats the value as a resource id.
                tvPopularity.setText(info.getData().getCollect_number() + "");
                tvTime.setText("营业时间 " + info.getData().getBusiness_time());
                tvAddress.setText(info.getData().getShop_address());
                // The description goes through HTMLFormat.getNewContent and is loaded as UTF-8
                // HTML with no base URL.
                cusWebview.loadDataWithBaseURL(null, HTMLFormat.getNewContent(info.getData().getDescription()), "text/html", "utf-8", null);

                // An is_collect of 0 shows img_uncollect and any other value shows
                // shop_detail_uncollect_icon; the same value picks the request that title_right
                // sends.
                if (info.getData().getIs_collect() == 0) {
                    iv_img_collect.setImageResource(R.mipmap.img_uncollect);
                } else {
                    iv_img_collect.setImageResource(R.mipmap.shop_detail_uncollect_icon);
                }
            } else {
                UtilToast.show(toast);

            }
        }

        @Override
        public void onFail(String toast, int errorType, Object data) throws Exception {
            UtilToast.show(toast);

        }
    });
    /**
     * On code 200 the detail request is sent again with the same id, so the icon and collect count
     * follow the server. The toast is shown whatever the code is.
     */
    private StoreCollectPost storeCollectPost = new StoreCollectPost(new AsyCallBack<StoreCollectBean>() {
        @Override
        public void onSuccess(String toast, int type, StoreCollectBean storeCollectBean) throws Exception {
            if (storeCollectBean.getCode() == 200) {
                shopDetailsPost.id = getIntent().getIntExtra("id", 0) + "";
                shopDetailsPost.execute(true);
                try {
                    // Any exception from the lookup, the cast or the refresh is caught, so a
                    // missing or mismatched callback does not stop the toast below.
                    MyCollectActivity.CallBack callBack = (MyCollectActivity.CallBack) getAppCallBack(MyCollectActivity.class);
                    callBack.onRefersh();
                } catch (Exception e) {

                }
            }
            UtilToast.show(toast);
        }

        @Override
        public void onFail(String toast, int errorType, Object data) throws Exception {
            UtilToast.show(toast);

        }
    });
    /**
     * Handles an uncollect the same way as a collect: reload the details, notify
     * MyCollectActivity, then show the toast.
     */
    private StoreUnCollectPost storeUnCollectPost = new StoreUnCollectPost(new AsyCallBack<StoreUnCollectBean>() {
        @Override
        public void onSuccess(String toast, int type, StoreUnCollectBean storeUnCollectBean) throws Exception {
            if (storeUnCollectBean.getCode() == 200) {

                shopDetailsPost.id = getIntent().getIntExtra("id", 0) + "";
                shopDetailsPost.execute(true);

                try {
                    MyCollectActivity.CallBack callBack = (MyCollectActivity.CallBack) getAppCallBack(MyCollectActivity.class);
                    callBack.onRefersh();
                } catch (Exception e) {

                }
            }
            UtilToast.show(toast);
        }

        @Override
        public void onFail(String toast, int errorType, Object data) throws Exception {
            UtilToast.show(toast);

        }
    });

    @Override
    protected void initView() {
        setTitleName("店铺详情");


    }

    @Override
    protected void initData() {
        // The id is sent as a string; a missing extra becomes "0".
        shopDetailsPost.id = getIntent().getIntExtra("id", 0) + "";
        shopDetailsPost.execute(true);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_details;
    }


    @OnClick({R.id.iv_call_phone, R.id.title_right})
    public void onViewClicked(View view) {
        // Both actions need the details; until they have loaded a tap does nothing.
        if (shopDetailsBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_call_phone:
                // TextUtils.isEmpty is true for both null and "", and in either case a toast is
                // shown and no dialer opens.
                if (TextUtils.isEmpty(shopDetailsBean.getData().getPhone())) {
                    UtilToast.show("商家未添加联系电话");
                    return;
                } else {
                    callPhone(shopDetailsBean.getData().getPhone());
                }

                break;
            case R.id.title_right:
                // An is_collect of 0 from the last load sends the collect request; any other value
                // sends uncollect.
                if (shopDetailsBean.getData().getIs_collect() == 0) {
                    storeCollectPost.id = getIntent().getIntExtra("id", 0) + "";
                    storeCollectPost.execute(true);
                } else {
                    storeUnCollectPost.id = getIntent().getIntExtra("id", 0) + "";
                    storeUnCollectPost.execute(true);
                }

                break;
        }
    }

    /**
     * Puts the id under the "id" key, which initData and both collect branches read back.
     */
    public static void StartActivity(Context context, int id) {
        context.startActivity(new Intent(context, StoreDetailsActivity.class).putExtra("id", id));
    }

    /**
     * ACTION_DIAL only opens the dialer with "tel:" plus the number filled in and does not place
     * the call, so the app needs no call permission for it.
     */
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);

    }
}

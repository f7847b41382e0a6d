/*
 * Shows one product's details, fetched by the id passed in the launch intent, and offers coupon,
 * buy, cart and share actions on it. initData copies the intent extras into the request objects
 * and starts the detail and recommendation requests. Their callbacks fill the banner, prices,
 * title and web description, and store the detail bean and image list that the click handlers read
 * later. The coupon, buy, cart and share buttons first go through the login check; coupon, buy and
 * share then either ask for a coupon link or start an authorization request, depending on a stored
 * flag.
 */
package com.weltebex.souzanweb.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.stx.xhb.xbanner.XBanner;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.adapter.GoodsDetailsLikeAdapter;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.bean.GetHcapiBean;
import com.weltebex.souzanweb.bean.GoodDetailsBean;
import com.weltebex.souzanweb.bean.GoodGuessLikeBean;
import com.weltebex.souzanweb.bean.InfoBean;
import com.weltebex.souzanweb.conn.AddCarPost;
import com.weltebex.souzanweb.conn.GetHcapiPost;
import com.weltebex.souzanweb.conn.GoodDetailsPost;
import com.weltebex.souzanweb.conn.GuessLikePost;
import com.weltebex.souzanweb.utils.HTMLFormat;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.weltebex.souzanweb.utils.RateDateUtil;
import com.weltebex.souzanweb.utils.StringUtils;
import com.weltebex.souzanweb.utils.TimeUtils;
import com.weltebex.souzanweb.view.CustomWebView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GoodDetailsActivity extends BaseActivity {
    @BindView(R.id.coupon_price_tv)
    TextView coupon_price_tv;
    @BindView(R.id.good_detail_shopname)
    TextView shopname;
    @BindView(R.id.good_desc)
    TextView good_desc;
    @BindView(R.id.iv_store_img)//店铺图片
            QMUIRadiusImageView ivStoreImg;
    @BindView(R.id.tv_sotre_title)//店铺tijtle
            TextView tv_sotre_title;
    @BindView(R.id.tv_good_desc_type)//宝贝描述
            TextView tv_good_desc_type;
    @BindView(R.id.tv_service)//卖家服务
            TextView tv_service;
    @BindView(R.id.tv_service_type)//卖家服务分数
            TextView tv_service_type;
    @BindView(R.id.tv_logistics)//物流服务
            TextView tv_logistics;
    @BindView(R.id.tv_logistics_type)//物流服务得分
            TextView tv_logistics_type;
    @BindView(R.id.menu_back)//返回
            RelativeLayout menu_back;
    @BindView(R.id.tv_title)//标题
            TextView tvTitle;
    @BindView(R.id.tv_sales_volume)//销量
            TextView tvSalesVolume;
    @BindView(R.id.tv_price)//零售价
            TextView tvPrice;
    @BindView(R.id.tv_old_price)//原价
            TextView tvOldPrice;
    @BindView(R.id.ll_store)//店铺
            LinearLayout llStore;
    @BindView(R.id.tv_coupon)//优惠券
            TextView tvCoupon;
    @BindView(R.id.tv_deduction)//预估赚
            TextView tvDeduction;
    @BindView(R.id.xb_xbanner)
    XBanner xbXbanner;//轮播
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.ll_add_car)//加入购物车
            LinearLayout llAddCar;//加入购物车
    @BindView(R.id.ll_buy)//立即购买
            LinearLayout llBuy;//立即购买
    @BindView(R.id.ll_share)//分享赚钱
            LinearLayout llShare;//分享赚钱
    @BindView(R.id.cus_webview)
    CustomWebView cusWebview;//webview
    @BindView(R.id.ll_to_home)
    LinearLayout llToHome;
    @BindView(R.id.coupon_bt_tv)
    TextView coupon_bt_tv;
    @BindView(R.id.coupon_time_tv)
    TextView coupon_time_tv;
    /**
     * Set only when a detail response arrives with code 200; the cart handler returns early while
     * it is still null, and the share screen receives it as an extra.
     */
    private GoodDetailsBean goodDetailsBean;
    private GoodGuessLikeBean goodGuessLikeBean;
    private GoodsDetailsLikeAdapter goodsDetailsLikeAdapter;
    /**
     * Filled from the "Coupon_amount" extra in initData and parsed as a double in the detail
     * callback, so it must hold a number before that response arrives.
     */
    private String coupon_amount;// 优惠卷金额
    /**
     * Assigned inside the banner's loadBanner callback, not when the response arrives, so it stays
     * null until the banner has bound at least one page; the share handler skips opening the share
     * screen while it is null.
     */
    private ArrayList<String> small_images;//小图片轮播
    /**
     * Detail request; item_id and cat_id are set in initData before it runs. On code 200 its
     * callback fills every detail view; on any other code it only logs and toasts the message.
     */
    private GoodDetailsPost goodDetailsPost=new GoodDetailsPost(new AsyCallBack<GoodDetailsBean>() {
        @Override
        public void onSuccess(String msg, int type, GoodDetailsBean info) throws Exception {
            if (info.getCode()==200){
                goodDetailsBean=info;
                //轮播
                try {
                    // The banner list is set first, and each page's image is loaded when the
                    // banner asks for that position; any exception while setting up the banner is
                    // swallowed, so the rest of the views are still filled.
                    xbXbanner.setData(info.getData().getSmall_images().getString(),null);
                    xbXbanner.loadImage(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            // Reassigned for each page the banner binds, always to the same list
                            // from this response; each page URL passes through
                            // ImageUrlUtil.changeUrl before GlideLoader loads it into the page
                            // view.
                            small_images=info.getData().getSmall_images().getString();
                            GlideLoader.getInstance().get(GoodDetailsActivity.this, ImageUrlUtil.changeUrl(info.getData().getSmall_images().getString().get(position)), (ImageView) view);
                            Log.d("small_images",""+ small_images);
                        }
                    });
                    xbXbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                        @Override
                        public void onItemClick(XBanner banner, Object model, View view, int position) {

                        }
                    });
                } catch (Exception e) {

                }

                //卷后价
                String couponPrice = StringUtils.format2Decimals(Double.parseDouble(info.getData().getZk_final_price())-Double.parseDouble(coupon_amount) + "");
                // The post-coupon price subtracts the coupon amount from zk_final_price before
                // formatting, e.g. "29.90" minus "10" gives 19.9, which is passed to
                // StringUtils.format2Decimals.
                tvCoupon.setText("券后价¥"+ couponPrice);
                tvPrice.setText("¥"+info.getData().getZk_final_price());
                tvOldPrice.setText("原价:¥"+info.getData().getReserve_price());
                tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//原价的中划线

                // The "shoptype" extra picks the title badge; if it is missing or not an integer,
                // parseInt throws NumberFormatException and the title is shown plain.
                String shopTypeText=getIntent().getStringExtra("shoptype");
                try{
                    int shopType=Integer.parseInt(shopTypeText);
                    setBadgedTitle(tvTitle,info.getData().getTitle(),shopType);
                }catch(NumberFormatException e){
                    tvTitle.setText(info.getData().getTitle());
                }

                tvSalesVolume.setText("已售"+info.getData().getVolume());

                shopname.setText(info.getData().getNick() + "");

                // The estimate comes from the launch intent, not from this response.
                tvDeduction.setText("预估赚¥"+getIntent().getStringExtra("estimate"));
                // The web view is hidden only when both the video list and the item detail are
                // null; otherwise it shows HTML built from whichever is present.
                if (info.getData().getVideo()==null&&info.getData().getItem_detail()==null){
                    cusWebview.setVisibility(View.GONE);
                }else {
                    //webview
                    try {
                        // A non-empty video list selects the HTMLFormat.setNewContent overload
                        // that also takes the videos; errors while loading the HTML are swallowed
                        // and the web view keeps its previous content.
                        if (info.getData().getVideo()!=null&&info.getData().getVideo().size()>0){
                            cusWebview.loadDataWithBaseURL(null, HTMLFormat.setNewContent(info.getData().getItem_detail(),info.getData().getVideo()),"text/html", "utf-8", null);
                        }else {
                            cusWebview.loadDataWithBaseURL(null, HTMLFormat.setNewContent(info.getData().getItem_detail()),"text/html", "utf-8", null);
                        }
                    } catch (Exception e) {
                    }
                }

            }else {
                // Non-200 codes leave goodDetailsBean null, which keeps the cart handler from
                // sending anything.
                Log.d("ssssss",""+info.getCode());
                UtilToast.show(msg);
            }
        }

        @Override
        public void onFail(String msg, int type, Object extra) throws Exception {
            Log.d("ssssss",""+msg);
        }
    });
    /**
     * Recommendation request keyed by the stored device identifier; a 200 response replaces the
     * grid adapter's data, and a failure is shown as a toast.
     */
    private GuessLikePost guessLikePost=new GuessLikePost(new AsyCallBack<GoodGuessLikeBean>() {
        @Override
        public void onSuccess(String msg, int type, GoodGuessLikeBean info) throws Exception {
            if (info.getCode()==200){
                goodGuessLikeBean=info;
                // The adapter exists by now because it is created in initView, which BaseActivity
                // is expected to run before initData starts this request.
                goodsDetailsLikeAdapter.setNewData(info.getData());
            }else {
                Log.d("sssss",""+info.getCode());
            }
        }

        @Override
        public void onFail(String msg, int type, Object extra) throws Exception {
            Log.d("sssss",""+msg);
            UtilToast.show(msg);
        }
    });
    /**
     * Add-to-cart request whose fields are filled by the cart click handler; the server message is
     * toasted whether the code is 200 or not.
     */
    private AddCarPost addCarPost=new AddCarPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String msg, int type, InfoBean info) throws Exception {
            if (info.getCode()==200){
                UtilToast.show(msg);
            }else {
                UtilToast.show(msg);
            }
        }

        @Override
        public void onFail(String msg, int type, Object extra) throws Exception {
            UtilToast.show(msg);
        }
    });
    /**
     * Requested by the coupon and buy buttons with the current item id; its success callback opens
     * the returned coupon link in the app named by the package string, after checking that this
     * app is installed.
     */
    private  GetHcapiPost getHcapiPost=new GetHcapiPost(new AsyCallBack<GetHcapiBean>() {
        @Override
        public void onSuccess(String msg, int type, Object extra, GetHcapiBean info) throws Exception {
            if(isPkgInstalled(GoodDetailsActivity.this, "com.taobao.taobao")){
                Intent intent =new Intent();
                intent.setAction("Android.intent.action.VIEW");
                // An empty coupon_click_url means no link can be opened, so a toast is shown and
                // no activity starts.
                if (TextUtils.isEmpty(info.getData().getCoupon_click_url())) {
                    UtilToast.show("该优惠券已暂停使用，暂不能领取！");
                }else {
                    // setClassName sends the intent to that one activity in the target package
                    // instead of letting the system choose a handler.
                    Uri url = Uri.parse(info.getData().getCoupon_click_url());
                    intent.setData(url);
                    //指定由淘宝的浏览页面打开
                    intent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity");
                    startActivity(intent);
                }
            }else{
                // Reached only when isPkgInstalled reports the package missing.
                UtilToast.show("请先安装淘宝！");
            }
        }
    });
    /**
     * This screen's own estimate, read from its intent in initData.
     */
    private String estimates;//赚

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed; the
     * exception is caught, pckInfo stays null and false is returned, so only a found package
     * yields true.
     */
    public  static boolean isPkgInstalled(Context context, String pckName) {
        PackageInfo pckInfo = null;
        try {
            pckInfo = context.getPackageManager().getPackageInfo(pckName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (pckInfo != null) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_details;
    }

    @Override
    protected void initView() {
        // Turning off nested scrolling lets the grid scroll with the surrounding page instead of
        // on its own; the grid shows two columns.
        recycleView.setNestedScrollingEnabled(false);
        recycleView.setLayoutManager(new GridLayoutManager(this,2));
        goodsDetailsLikeAdapter = new GoodsDetailsLikeAdapter();
        recycleView.setAdapter(goodsDetailsLikeAdapter);
        goodsDetailsLikeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tapped recommendation opens a new copy of this screen for that item.
                GoodGuessLikeBean.DataBean item = (GoodGuessLikeBean.DataBean) adapter.getData().get(position);
                String estimate =  RateDateUtil.getRateDate(item);
                // The item's coupon amount is passed both as Coupon_amount and as coupon, the
                // category key is an empty string, and couponTime is a ready-made text made of the
                // formatted start and end times.
                GoodDetailsActivity.StartActivity(GoodDetailsActivity.this,item.getItem_id() + "",
                        item.getCoupon_amount() + "",
                        item.getUser_type() + "",
                        item.getCoupon_amount(),
                        estimate, "", "使用期限：" + TimeUtils.timeStamp5Dates(item.getCoupon_start_time()) + "-" + TimeUtils.timeStamp5Dates(item.getCoupon_end_time()));
            }
        });
    }

    @Override
    protected void initData() {
        // Both coupon extras are read before the detail request starts, because its success
        // callback parses coupon_amount.
        coupon_amount = getIntent().getStringExtra("Coupon_amount");//优惠卷
        estimates = getIntent().getStringExtra("estimate");
        Log.d("sssss",coupon_amount);
        coupon_price_tv.setText(coupon_amount);
        coupon_time_tv.setText(getIntent().getStringExtra("couponTime"));
        Log.d("sssss",getIntent().getStringExtra("couponTime"));
        // The request fields must be set before execute, since the post object sends whatever they
        // hold at that moment.
        goodDetailsPost.item_id=getIntent().getStringExtra("id");
        Log.d("sssss",getIntent().getStringExtra("id"));
        goodDetailsPost.cat_id=getIntent().getStringExtra("classifyId");
        Log.d("sssss",getIntent().getStringExtra("classifyId"));
        goodDetailsPost.execute(true);

        // The identifier is read from the "result" key of the "result" preferences file; when
        // nothing is stored, an empty string is sent.
        SharedPreferences pref = getSharedPreferences("result", MODE_PRIVATE);
        String imei = pref.getString("result","");

        guessLikePost.imei=imei;
        guessLikePost.execute(true);

    }

    /**
     * One handler serves seven views; every branch except home and back first passes through
     * LoginActivity.CheckLoginStartActivity, whose callback receives the user id.
     */
    @OnClick({R.id.ll_store, R.id.ll_to_home, R.id.coupon_bt_tv,  R.id.ll_add_car, R.id.ll_buy, R.id.ll_share, R.id.menu_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_to_home://返回首页
                // retainActivity is asked to keep MainActivity; the cast to its CallBack and the
                // onHome call are wrapped so that a missing or mismatched callback is ignored.
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                try {
                    ((MainActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(MainActivity.class)).onHome();
                } catch (Exception e) {
                }
                break;
            case R.id.coupon_bt_tv://领取优惠券
                // With the stored warranty flag set, the coupon link is requested; without it, the
                // authorization URL is fetched and the reply is handed to WarrantyActivity.
                LoginActivity.CheckLoginStartActivity(GoodDetailsActivity.this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String id) {
                        if (BaseApplication.BasePreferences.hasWarranty()) {
                            getHcapiPost.item_id = getIntent().getStringExtra("id");
                            getHcapiPost.execute(true);
                        } else {
                            getRequest("https://api.vephp.com/auth?vekey=YOUR_VEKEY&state=souzan&recall_url=http://callback.example/index.php/interfaces/member/taobao_authorization&view=wap");
                        }
                    }
                });
                break;
            case R.id.ll_buy://立即购买
                LoginActivity.CheckLoginStartActivity(GoodDetailsActivity.this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String id) {
                        // Same flow as the coupon button: buying also opens the coupon link.
                        if (BaseApplication.BasePreferences.hasWarranty()) {
                            getHcapiPost.item_id = getIntent().getStringExtra("id");
                            getHcapiPost.execute(true);
                        } else {
                            getRequest("https://api.vephp.com/auth?vekey=YOUR_VEKEY&state=souzan&recall_url=http://callback.example/index.php/interfaces/member/taobao_authorization&view=wap");
                        }
                    }
                });
                break;
            case R.id.ll_add_car://添加购物车
                LoginActivity.CheckLoginStartActivity(GoodDetailsActivity.this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String id) {
                        // goodDetailsBean is only set after a successful detail response, so
                        // nothing is added to the cart until that response has arrived.
                        if (goodDetailsBean == null) {
                            return;
                        }
                        // Server values such as title, picture, volume and both prices come from
                        // the detail response, while id, shoptype, coupon and estimate come from
                        // the launch intent.
                        addCarPost.user_id = id;
                        addCarPost.id = getIntent().getStringExtra("id");
                        addCarPost.title = goodDetailsBean.getData().getTitle();
                        // The subtitle is always sent empty.
                        addCarPost.subtitle = "";
                        addCarPost.shoptype = getIntent().getStringExtra("shoptype");
                        addCarPost.pict_url = goodDetailsBean.getData().getPict_url();
                        addCarPost.volume = goodDetailsBean.getData().getVolume();
                        addCarPost.coupon = getIntent().getStringExtra("coupon");
                        addCarPost.estimate = getIntent().getStringExtra("estimate");
                        addCarPost.reserve_price = goodDetailsBean.getData().getReserve_price();
                        addCarPost.zk_final_price = goodDetailsBean.getData().getZk_final_price();
                        addCarPost.execute(true);
                    }
                });
                break;
            // Sharing needs both the warranty flag and a bound banner image list; without the
            // images the tap does nothing.
            case R.id.ll_share://分享赚钱
                LoginActivity.CheckLoginStartActivity(GoodDetailsActivity.this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String id) {
                        if (BaseApplication.BasePreferences.hasWarranty()) {
                            // The share screen gets the detail bean, the coupon amount, shoptype,
                            // this screen's estimate and the banner image list.
                            if (small_images!=null&&!small_images.equals("")){
                                startActivity(new Intent(GoodDetailsActivity.this, GoodShareActivity.class)
                                        .putExtra("goodDetailsBean", goodDetailsBean)
                                        .putExtra("Coupon_amount", coupon_amount)
                                        .putExtra("shoptype", getIntent().getStringExtra("shoptype"))
                                        .putExtra("estimates", estimates)
                                        .putStringArrayListExtra("small_images",small_images)
                                );
                            }

                        } else {
                            getRequest("https://api.vephp.com/auth?vekey=YOUR_VEKEY&state=souzan&recall_url=http://callback.example/index.php/interfaces/member/taobao_authorization&view=wap");
                        }
                    }
                });
                break;

            // Closes only this screen; the home button instead goes through BaseApplication to
            // MainActivity.
            case R.id.menu_back:
                finish();
                break;
        }
    }


    /**
     * 标题处理
     */
    private void setBadgedTitle(TextView text, String title, int type) {
        // The plain title is shown at once, and the badge is added in a posted runnable because
        // the text layout exists only after the view has been measured.
        try {
            text.setText(title);
            //调用post方法，在主线程中刷新UI
            text.post(new Runnable() {
                @Override
                public void run() {
                    // Without a layout yet, the plain title set above stays.
                    if (text != null && text.getLayout() != null) {
                        //getLineWidth 获取第一行宽度
                        //getLineEnd 获取文本在对应行之后的起始偏移量
                        float lineWidth = text.getLayout().getLineWidth(0) / (text.getLayout().getLineEnd(0) + 1);
                        int num = (int) Math.floor(text.getWidth() / lineWidth);//每行可容纳字数
                        //对空格文字进行处理
                        StringBuilder stringBuilder = new StringBuilder(title).insert(0, "  ");
                        // Two spaces are added at each end, e.g. "Shoe" becomes "  Shoe  "; the
                        // image span then replaces the first space, and the second keeps a gap
                        // between badge and text.
                        String stringDetails = stringBuilder.toString() + "  ";
                        SpannableString spannableString = new SpannableString(stringDetails);
                        Drawable drawable;//天猫或淘宝标识
                        // Type 1 selects one badge image; any other value, including 0, selects
                        // the other.
                        if (type == 1)
                            drawable = getResources().getDrawable(R.mipmap.img_tian_mao);
                        else
                            drawable = getResources().getDrawable(R.mipmap.img_tao_bao);
                        // Fixed 70 by 45 px bounds set the badge size whatever the drawable's own
                        // size or the screen density.
                        drawable.setBounds(0, 0, 70, 45);
                        // The span covers characters 0 to 1 only, so it replaces exactly one
                        // leading space; EXCLUSIVE_EXCLUSIVE keeps text later inserted at its
                        // edges outside the span.
                        spannableString.setSpan(new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        //讲图像文字设置给textView
                        text.setText(spannableString);
                    }
                }
            });
        } catch (Exception e) {

        }
    }



    /**
     * 请求授权页面并打开授权界面
     */
    public void getRequest(String url) {
        try {
            // A new OkHttpClient is built for each call, and any exception while building the
            // request, such as a malformed URL, is silently dropped.
            OkHttpClient okHttpClient = new OkHttpClient();
            //创建一个Request
            final Request request = new Request.Builder().get()
                    .url(url)
                    .build();
            Call call = okHttpClient.newCall(request);
            // enqueue runs the request off the main thread; its callbacks also arrive on a
            // background thread, so the failure toast is posted with runOnUiThread.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    runOnUiThread(() -> UtilToast.show("网络请求异常"));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The whole response body is read as a string and passed unparsed to
                    // WarrantyActivity.startActivityThis.
                    String body = response.body().string();
                    WarrantyActivity.startActivityThis(GoodDetailsActivity.this, body);
                }
            });

        } catch (Exception e) {

        }
    }

    /**
     * This is the single entry point for this screen: it writes every extra that initData and
     * the click handlers read back.
     */
    public static void StartActivity(Context context, String id, String Coupon_amount, String shoptype, String coupon, String estimate,String key,String couponTime) {
        // Extra keys must match the getStringExtra calls elsewhere exactly: "id", "Coupon_amount",
        // "shoptype", "coupon", "estimate", "classifyId" and "couponTime".
        context.startActivity(new Intent(context, GoodDetailsActivity.class)
                .putExtra("id", id)
                .putExtra("Coupon_amount", Coupon_amount)
                .putExtra("shoptype", shoptype)
                .putExtra("coupon", coupon)
                .putExtra("estimate", estimate)
                .putExtra("classifyId",key)
                .putExtra("couponTime",couponTime)
        );
    }
}

/*
 * Binds the rows of a home screen list, picking each row's layout from the row's own type number.
 * The constructor maps type numbers 1 to 6 to layouts, and convert fills each bound row from that
 * row's data: a picture banner, a paged grid of category shortcuts, a vertically scrolling
 * headline strip with fixed image links, and two nested product lists. Taps start other screens,
 * mostly with fixed arguments. The adapter keeps the last bound banner so callers can start or
 * stop its auto play. Tapping the invite image runs a login check and then either opens the invite
 * screen or sends a GET whose response body is handed to another screen.
 */
package com.weltebex.souzanweb.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.stx.xhb.xbanner.XBanner;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.activity.CommercialCollegeActivity;
import com.weltebex.souzanweb.activity.CommercialCollegeDetailsActivity;
import com.weltebex.souzanweb.activity.ExemptionFromPostageActivity;
import com.weltebex.souzanweb.activity.GoodDetailsActivity;
import com.weltebex.souzanweb.activity.GoodHotStyleActivity;
import com.weltebex.souzanweb.activity.InviteFansActivity;
import com.weltebex.souzanweb.activity.JuhuasuanActivity;
import com.weltebex.souzanweb.activity.LoginActivity;
import com.weltebex.souzanweb.activity.NewExclusiveActivity;
import com.weltebex.souzanweb.activity.SnatchSreasureActivity;
import com.weltebex.souzanweb.activity.WarrantyActivity;
import com.weltebex.souzanweb.activity.Web2Activity;
import com.weltebex.souzanweb.activity.WebActivity;
import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.bean.HomeBean;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.weltebex.souzanweb.utils.RateDateUtil;
import com.weltebex.souzanweb.utils.TimeUtils;
import com.weltebex.souzanweb.view.custom_grid_view.GridViewPager;
import com.weltebex.souzanweb.view.text.AutoVerticalScrollTextViewUtil;
import com.zcx.helper.glide.GlideLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Every row is a HomeBean, and each row type reads its own part of the bean's data. Type 1 reads
 * the banner list, 2 the category list, 3 the article list, 4 the hot list and 6 the like list.
 */
public class HomeAdapter extends BaseQuickAdapter<HomeBean, BaseViewHolder> {
    /**
     * Holds the banner view from the most recent binding of a type 1 row. It is null until such a
     * row binds, and it is replaced on every rebind, so the two auto play methods act only on the
     * latest banner.
     */
    private XBanner xb_xbanner;
    /**
     * Static, so one scroller is shared by every instance of this adapter. A type 3 binding stops
     * the previous scroller before it replaces it.
     */
    private static AutoVerticalScrollTextViewUtil aUtil;

    /**
     * Does nothing if no banner row has been bound yet.
     */
    public void stopAutoScroll() {
        if (xb_xbanner != null) {
            xb_xbanner.stopAutoPlay();
        }
    }

    /**
     * Like stopAutoScroll, this is a no-op while the banner field is still null.
     */
    public void startAutoPlay() {
        if (xb_xbanner != null) {
            xb_xbanner.startAutoPlay();
        }
    }

    /**
     * Starts with no initial list, so the rows must be supplied later through the base adapter's
     * data methods.
     */
    public HomeAdapter() {
        super(null);
        // The view type of each position comes from the bean's own getItemType. The bean therefore
        // decides which layout below it gets.
        setMultiTypeDelegate(new MultiTypeDelegate<HomeBean>() {
            @Override
            protected int getItemType(HomeBean homeBean) {
                return homeBean.getItemType();
            }
        });
        // Each item type must be registered here before a row of that type can be inflated. Type 5
        // has a layout here but no case in convert, so its views show only what the layout itself
        // defines.
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.item_home_banner)
                .registerItemType(2, R.layout.item_home_small)
                .registerItemType(3, R.layout.item_home_commercial_college_layout)
                .registerItemType(4, R.layout.item_home_hot_recommend)

                .registerItemType(5, R.layout.item_home_welfare)
                .registerItemType(6, R.layout.item_home_guess_you_like);

    }


    /**
     * The whole body sits in a try block. An exception while binding ends the binding of that row,
     * and no error is reported. Views set before the throw keep their new values.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeBean item) {
        try {

            // The value switched on is the number the delegate returned, so these cases must match
            // the registered type numbers.
            switch (helper.getItemViewType()) {
                case 1:
                    // Reassigned on each bind so that stopAutoScroll and startAutoPlay reach the
                    // banner now on screen.
                    xb_xbanner = helper.getView(R.id.xb_xbanner);
                    // The same banner list is read again inside loadBanner, so the position the
                    // banner gives indexes into this list.
                    xb_xbanner.setData(item.getData().getBanner_lists(), null);
                    xb_xbanner.loadImage(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            // The picture URL is first passed through ImageUrlUtil.changeUrl and
                            // then loaded into the page view, which is cast to ImageView.
                            GlideLoader.getInstance().get(mContext, ImageUrlUtil
                                    .changeUrl(item.getData().getBanner_lists().get(position).getPic_url()),
                                    (ImageView) view);
                        }
                    });
                    xb_xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                        @Override
                        public void onItemClick(XBanner banner, Object model, View view, int position) {

                        }
                    });
                    break;
                case 2:
                    GridViewPager gridViewPager = helper.getView(R.id.gridviewpager);
                    // The page count comes from the category list size, and click() below routes
                    // on the tapped index with fixed cases 0 to 14. The server's category order
                    // must match these cases. An index above 14 does nothing.
                    gridViewPager.setDataAllCount(item.getData().getMod_categories().size())
                            .setImageTextLoaderInterface(new GridViewPager.ImageTextLoaderInterface() {
                                // Called for each grid cell with that cell's index into the
                                // category list. The cell's label and picture both come from the
                                // entry at that index.
                                @Override
                                public void displayImageText(ImageView iv, TextView tv, int currentPosition) {
                                    tv.setText(item.getData().getMod_categories().get(currentPosition).getLink_name());
                                    Glide.with(mContext).load(ImageUrlUtil
                                            .changeUrl(item.getData().getMod_categories().get(currentPosition).getPic_url()))
                                            .into(iv);
                                }
                            }).setGridItemClickListener(new GridViewPager.GridItemClickListener() {
                        @Override
                        public void click(int currentPager) {
                            switch (currentPager) {
                                case 0:
                                    mContext.startActivity(new Intent(mContext, ExemptionFromPostageActivity.class));
                                    break;
                                case 1:
                                    mContext.startActivity(new Intent(mContext, NewExclusiveActivity.class));
                                    break;
                                case 2:
                                    mContext.startActivity(new Intent(mContext, GoodHotStyleActivity.class));
                                    break;
                                case 3:
                                    // JuhuasuanActivity gets a string code. Code 8 is also used by
                                    // the second activity image in the type 3 row, so both open
                                    // the same screen. Cases 10 and 11 pass codes 6 and 7.
                                    JuhuasuanActivity.StartActivity(mContext,"8");
                                    break;
                                case 4:
                                    // Opens the shared web screen with a fixed title and link,
                                    // passed as extras under the keys title and url. Cases 5, 7,
                                    // 8, 12 and 13 follow the same pattern. Cases 5 and 7 pass the
                                    // same link string under different titles.
                                    mContext.startActivity(new Intent(mContext, Web2Activity.class)
                                            .putExtra("title", "美食生鲜")
                                            .putExtra("url", "https://s.click.taobao.com/t?e=m%3D2%26s%3DydYBIZiZDhYcQipKwQzePCperVdZeJviyK8Cckff7TVRAdhuF14FMaEqfsP%2B%2Btfy1aH1Hk3GeOiv%2FcFfkTcrshCzavbnwG5YhmFweZWTKnG%2FavoTPrClbWfGf1b8NskTpXXbv1mizeOdzyyO9CIkVU0PUbK0m8lKotYzDcQ4SzIk3ajAyOG5%2FNZAcBtK7CKQwmwBo7yXhWJmHJLC6FpInCzFyapdkDnSjPobR%2B9Wl%2BoDZZ8w6LKUEUtRIy3Y8lGD8HTPyqWu%2F6PwMt9dWfmoAJJcxXijM%2BwnLkD%2F02VxlXSP%2BRk9cvLur7TQOdFsCRNDSn9F1nU4n8LjZ5k1Tyh1FaOIQ7yixD6Lcy%2BB5PrfWxN7ZP2CH%2FXkbxRblmWA5ZKv8m83sEANzu8%3D&pvid=25016850&union_lens=lensId:0b58245a_0d62_171684d1c29_26f3"));

                                    break;
                                case 5:
                                    mContext.startActivity(new Intent(mContext, Web2Activity.class)
                                            .putExtra("title", "宝妈优选")
                                            .putExtra("url", "https://s.click.taobao.com/t?e=m%3D2%26s%3DdzQc0gKTJw0cQipKwQzePCperVdZeJviyK8Cckff7TVRAdhuF14FMTnq%2FAWVi9TcMMgx22UI05av%2FcFfkTcrshCzavbnwG5YhmFweZWTKnG24OHw8sRy%2BUexBitTar5lpXXbv1mizeOdzyyO9CIkVU0PUbK0m8lKotYzDcQ4SzIk3ajAyOG5%2FNZAcBtK7CKQwmwBo7yXhWJmHJLC6FpInCzFyapdkDnSjPobR%2B9Wl%2BqqGxr42djOuvQ2dTYp%2Bn82sd%2B%2Ff4Fhw9b5kQ6D%2BtPiFntk%2FYIf9eRvFFuWZYDlkq%2FybzewQA3O7w%3D%3D&pvid=25016850&union_lens=lensId:0b835d09_0bfe_170e181b4c3_2f89"));

                                    break;
                                case 6:
                                    // This cell shows only a short toast and opens no screen.
                                    ToastUtils.showShort("暂未开通");

                                    break;
                                case 7:
                                    mContext.startActivity(new Intent(mContext, Web2Activity.class)
                                            .putExtra("title", "天猫超市")
                                            .putExtra("url", "https://s.click.taobao.com/t?e=m%3D2%26s%3DdzQc0gKTJw0cQipKwQzePCperVdZeJviyK8Cckff7TVRAdhuF14FMTnq%2FAWVi9TcMMgx22UI05av%2FcFfkTcrshCzavbnwG5YhmFweZWTKnG24OHw8sRy%2BUexBitTar5lpXXbv1mizeOdzyyO9CIkVU0PUbK0m8lKotYzDcQ4SzIk3ajAyOG5%2FNZAcBtK7CKQwmwBo7yXhWJmHJLC6FpInCzFyapdkDnSjPobR%2B9Wl%2BqqGxr42djOuvQ2dTYp%2Bn82sd%2B%2Ff4Fhw9b5kQ6D%2BtPiFntk%2FYIf9eRvFFuWZYDlkq%2FybzewQA3O7w%3D%3D&pvid=25016850&union_lens=lensId:0b835d09_0bfe_170e181b4c3_2f89"));

                                    break;
                                case 8:
                                    mContext.startActivity(new Intent(mContext, Web2Activity.class)
                                            .putExtra("title", "天猫国际")
                                            .putExtra("url", "https://s.click.taobao.com/t?e=m%3D2%26s%3Dllp8D%2BFhwRkcQipKwQzePCperVdZeJviyK8Cckff7TVRAdhuF14FMRP6aPqfozL9xq3IhSJN6GSv%2FcFfkTcrshCzavbnwG5YhmFweZWTKnGU%2FWdEjELaI95%2F6527OltCpXXbv1mizeOdzyyO9CIkVU0PUbK0m8lKotYzDcQ4SzIk3ajAyOG5%2FNZAcBtK7CKQwmwBo7yXhWJmHJLC6FpInCzFyapdkDnSjPobR%2B9Wl%2BoDZZ8w6LKUEUtRIy3Y8lGD8HTPyqWu%2F6OW40TDkQBfP99kJUfav0XV3DIVHTTCqAgqQl%2FkAeeHjBHZgxICYlSSfE%2BH0gbC0KpP0bJfNEbCCd5BcN4TYKqVwuFIwfmXUgSnbw%2BguORYCwqLDV67mieiYFF01%2F3FaWEcFakYCq3FdrbhtOVaBwGI&pvid=25016850&union_lens=lensId:0b1b15bd_0d14_170e1810804_ca71"));

                                    break;
                                case 9:
                                    // Unlike the other web cases, this opens WebActivity through
                                    // its own starter, with a title that ends in a space and the
                                    // number 201.
                                    WebActivity.StartActivity(mContext, "充值中心 ", 201);

                                    break;
                                case 10:
                                    JuhuasuanActivity.StartActivity(mContext,"6");

                                    break;
                                case 11:
                                    JuhuasuanActivity.StartActivity(mContext,"7");

                                    break;
                                case 12:
                                    mContext.startActivity(new Intent(mContext, Web2Activity.class)
                                            .putExtra("title", "生活百货")
                                            .putExtra("url", "https://s.click.taobao.com/t?e=m%3D2%26s%3DoQcQ%2Fy7dq%2BEcQipKwQzePCperVdZeJviyK8Cckff7TVRAdhuF14FMdelHDFTafpSt4hWD5k2kjOv%2FcFfkTcrshCzavbnwG5YhmFweZWTKnG%2FavoTPrClbWfGf1b8NskTpXXbv1mizeOdzyyO9CIkVU0PUbK0m8lKotYzDcQ4SzIk3ajAyOG5%2FNZAcBtK7CKQwmwBo7yXhWJmHJLC6FpInCzFyapdkDnSjPobR%2B9Wl%2BoDZZ8w6LKUEUtRIy3Y8lGD8HTPyqWu%2F6PwMt9dWfmoAJJcxXijM%2Bwn1krYyFI4vfoEiEhNzn7aFAIAjDijhHfSWF9PE%2B7d2ho9GHJaWxagGL1JoGXPhdT2nlePv%2F%2FbL6pqXZMUX7qscRJA3VhO5Ed7Ov3GxnrPa%2FchhQs2DjqgEA%3D%3D&pvid=25016850&union_lens=lensId:0b5797e1_0f21_171684dad86_7da9"));

                                    break;
                                case 13:
                                    mContext.startActivity(new Intent(mContext, Web2Activity.class)
                                            .putExtra("title", "阿里健康")
                                            .putExtra("url", "https://s.click.taobao.com/t?e=m%3D2%26s%3DgVdqqcbXg5UcQipKwQzePCperVdZeJviyK8Cckff7TVRAdhuF14FMaEFLeuNFYGFJ1gyddu7kN%2Bv%2FcFfkTcrshCzavbnwG5YhmFweZWTKnF2UsKcF%2F3T4CfEHsSax1ltpXXbv1mizeOdzyyO9CIkVU0PUbK0m8lKotYzDcQ4SzIk3ajAyOG5%2FNZAcBtK7CKQwmwBo7yXhWJmHJLC6FpInCzFyapdkDnSjPobR%2B9Wl%2BoDZZ8w6LKUEUtRIy3Y8lGD8HTPyqWu%2F6Nfsp5zSDSk%2BJb8dZV%2FtEolC0t7vHbRWlXLKTdC2hOZfjVJqVSiRmmLal2TFF%2B6rHESQN1YTuRHezr9xsZ6z2v3IYULNg46oBA%3D&pvid=25016850&union_lens=lensId:0b581b6f_0e57_171684c8ef7_1c01"));

                                    break;
                                case 14:
                                    // The last routed index. Any higher index falls out of the
                                    // switch with no effect.
                                    mContext.startActivity(new Intent(mContext, SnatchSreasureActivity.class));
                                    break;
                            }
                        }
                    }).show();


                    break;
                case 3:
                    // The titles are collected in article order, so the position reported by the
                    // scroller's click maps back to the same index in getArticles.
                    List<CharSequence> list = new ArrayList<>();
                    for (int i = 0; i < item.getData().getArticles().size(); i++) {
                        list.add(item.getData().getArticles().get(i).getTitle());
                    }
                    // The old shared scroller is stopped before being replaced; if it kept running
                    // it would go on animating the view it was given. Any exception from stopping
                    // is printed and does not stop the binding.
                    try {
                        if (aUtil != null) {
                            aUtil.stop();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A new scroller is built on each bind of this row, over the current title
                    // view and the fresh title list.
                    aUtil = new AutoVerticalScrollTextViewUtil(
                            helper.getView(R.id.auto_text_title), list);
                    // The setters return the scroller, so the chain configures it and then starts
                    // it. The click listener is attached only after scrolling has begun.
                    aUtil.setDuration(4000).setTextColor(Color.parseColor("#333333"))
                            .setTextSize(13)
                            .start();
                    // The reported position indexes the article list captured by this binding. The
                    // article id at that position selects the detail screen.
                    aUtil.setOnMyClickListener(new AutoVerticalScrollTextViewUtil
                            .OnMyClickListener() {
                        @Override
                        public void onMyClickListener(int position, CharSequence text) {

                            CommercialCollegeDetailsActivity.StartActivity(mContext,
                                    item.getData().getArticles().get(position).getArticle_id());

                        }
                    });
                    // The college image opens the full college list, while a tapped headline opens
                    // one article.
                    helper.setOnClickListener(R.id.iv_img, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mContext.startActivity(new Intent(mContext, CommercialCollegeActivity.class));

                        }
                    });
                    // The two activity images open fixed screens. The first uses the same target
                    // as grid index 2, and the second uses the same code as grid index 3.
                    ImageView ivImageA = helper.getView(R.id.iv_activity_imageA);
                    ImageView ivImageB = helper.getView(R.id.iv_activity_imageB);
                    ivImageA.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mContext.startActivity(new Intent(mContext, GoodHotStyleActivity.class));
                        }
                    });
                    ivImageB.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JuhuasuanActivity.StartActivity(mContext,"8");
                        }
                    });

                    // The mailing image opens the same screen as grid index 0.
                    ImageView ivActivityPackagesMailed = helper.getView(R.id.iv_activity_packages_mailed);
                    ImageView ivRecommendFriend = helper.getView(R.id.iv_recommend_friend);
                    ivActivityPackagesMailed.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mContext.startActivity(new Intent(mContext, ExemptionFromPostageActivity.class));

                        }
                    });
                    // The invite action is gated twice. It first needs a login, then a stored
                    // warranty flag.
                    ivRecommendFriend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The callback runs once the login check passes. The token it receives
                            // is not used here.
                            LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    // With the flag set, the invite screen opens directly.
                                    // Otherwise getRequest is sent, and its response later opens
                                    // WarrantyActivity.
                                    if(BaseApplication.BasePreferences.hasWarranty()){
                                        mContext.startActivity(new Intent(mContext, InviteFansActivity.class));
                                    }else {
                                        // not yet authorized: request the Taobao authorization page
                                        getRequest("https://api.vephp.com/auth?vekey=YOUR_VEKEY&state=souzan&recall_url=http://test.example/index.php/interfaces/member/taobao_authorization&view=wap");
                                    }


                                }
                            });

                        }
                    });

                    break;

                case 4:
                    // Each bind makes a new horizontal layout manager and adapter, so the nested
                    // list is rebuilt from the current hot list every time the row binds.
                    final RecyclerView hotRecyclerView = helper.getView(R.id.recycle_view);
                    hotRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    HomeHotRecommendAdapter homeHotRecommendAdapter = new HomeHotRecommendAdapter();
                    hotRecyclerView.setAdapter(homeHotRecommendAdapter);
                    homeHotRecommendAdapter.setNewData(item.getData().getHot_lists());
                    homeHotRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                            // Every argument is read from the tapped entry of the nested adapter.
                            // The coupon amount is passed as both the second and the fourth
                            // argument. The last argument joins the coupon start and end times,
                            // each formatted by TimeUtils.timeStamp4Dates, with a dash after the
                            // label text.
                            String rateDate = RateDateUtil.getRateDate(((HomeBean.DataBean.HotListsBean)
                                    adapter.getData().get(position)));
                            GoodDetailsActivity.StartActivity(mContext,
                                    ((HomeBean.DataBean.HotListsBean) adapter.getData().get(position)).getItem_id(),
                                    ((HomeBean.DataBean.HotListsBean) adapter.getData().get(position)).getCoupon_amount(),
                                    ((HomeBean.DataBean.HotListsBean) adapter.getData().get(position)).getUser_type() + "",
                                    ((HomeBean.DataBean.HotListsBean) adapter.getData().get(position)).getCoupon_amount(),
                                    rateDate + "",
                                    "",
                                    "使用期限：" + TimeUtils.timeStamp4Dates(((HomeBean.DataBean.HotListsBean) adapter.getData()
                                            .get(position)).getCoupon_start_time())
                                            + "-" + TimeUtils.timeStamp4Dates(((HomeBean.DataBean.HotListsBean) adapter.getData()
                                            .get(position)).getCoupon_end_time())
                            );
                        }
                    });
                    break;
                case 6:
                    // The like list uses a two-column grid and is also rebuilt on each bind.
                    RecyclerView recyclerView = helper.getView(R.id.recycle_view);
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                    HomeGuessLikeAdapter homeGuessLikeAdapter = new HomeGuessLikeAdapter();
                    recyclerView.setAdapter(homeGuessLikeAdapter);
                    homeGuessLikeAdapter.setNewData(item.getData().getLike_lists());
                    homeGuessLikeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                            // Same argument order as the hot list, except that the id and amounts
                            // are turned into strings with + "". The last argument here is empty,
                            // so no coupon period text is passed.
                            String rateDate = RateDateUtil.getRateDate(((HomeBean.DataBean.LikeListsBean)
                                    adapter.getData().get(position)));
                            GoodDetailsActivity.StartActivity(mContext,
                                    ((HomeBean.DataBean.LikeListsBean) adapter.getData().get(position)).getItem_id() + "",
                                    ((HomeBean.DataBean.LikeListsBean) adapter.getData().get(position)).getCoupon_amount() + "",
                                    ((HomeBean.DataBean.LikeListsBean) adapter.getData().get(position)).getUser_type() + "",
                                    ((HomeBean.DataBean.LikeListsBean) adapter.getData().get(position)).getCoupon_amount() + "",
                                    rateDate + "",
                                    "",
                                    "");
                        }
                    });
                    break;
                // Type 5 and any unregistered type arrive here and are left as inflated.
                default:
                    break;
            }
        } catch (Exception e) {

        }
    }
    /**
     * Sends a GET to the given URL on OkHttp's background thread. The method returns immediately.
     * A failed request is told with a toast; a malformed URL thrown by the builder is ignored.
     */
    public void getRequest( String url){
        try {

            // A new client is created for each call instead of a shared one.
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().get().url(url).build();
            Call call = client.newCall(request);
            // enqueue returns at once. Both callbacks run later on OkHttp's own worker thread, not
            // on the thread that called getRequest.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    // Only transport failures come here. Any HTTP response, even an error status,
                    // goes to onResponse.
                    ToastUtils.showShort("网络请求异常");
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException{
                    // string() reads the whole body and closes it, so the body can be consumed
                    // only once. The status code is never checked, so an error page is also
                    // passed on.
                    String body = response.body().string();


                        // The raw body text is passed unchanged to WarrantyActivity through its
                        // static starter, using the adapter's context.
                        WarrantyActivity.startActivityThis(mContext,body);

                }

            });
        }catch (Exception e){

        }
    }
}

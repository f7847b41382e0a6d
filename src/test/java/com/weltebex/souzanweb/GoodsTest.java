/*
 * Exercises the goods details screen and the flows that start from it: coupon, authorisation page,
 * sharing, adding to the cart and going back home. It also covers the cart list with its paging,
 * retry and deletion. Most tests reach details through details(), a search-result list opened for
 * one known item, and set up users and cart rows with signIn and direct post calls. Assertions
 * compare what the screens show with the backend's reply to the same request, or with the
 * backend's values for DRESS. Waits use idleUntil, because replies come from the HTTP layer's
 * background threads.
 */
package com.weltebex.souzanweb;

import static com.weltebex.souzanweb.ClassifySearchTest.openedGoods;
import static com.weltebex.souzanweb.ClassifySearchTest.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.weltebex.souzanweb.activity.CarActivity;
import com.weltebex.souzanweb.activity.GoodDetailsActivity;
import com.weltebex.souzanweb.activity.GoodShareActivity;
import com.weltebex.souzanweb.activity.LoginActivity;
import com.weltebex.souzanweb.activity.MainActivity;
import com.weltebex.souzanweb.activity.SearchListActivity;
import com.weltebex.souzanweb.activity.SettingActivity;
import com.weltebex.souzanweb.activity.WarrantyActivity;
import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.fragment.ClassifyFragment;
import com.weltebex.souzanweb.fragment.HomeFragment;
import com.weltebex.souzanweb.fragment.MyFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Issue 14: goods details, coupon, Taobao authorisation, share, cart (F1-F8). */
public class GoodsTest extends AppTestCase {

    /**
     * Item id of the dress that details() searches for. The prices, shop and estimate asserted
     * below are this item's backend values.
     */
    private static final String DRESS = "600000000002";

    /** F1: banner, prices, badge, sales, shop, estimate and HTML from the server; a related row opens its details. */
    @Test
    public void detailsShowTheGoods() throws Exception {
        GoodDetailsActivity d = details();
        // Fetched directly so that the banner count and the HTML can be checked against the
        // server's own data.
        JSONObject info = post("shop_goods/goods_info", "item_id", DRESS).getJSONObject("data");
        // The banner's first child is taken as its ViewPager, and its page count must equal the
        // number of entries in small_images.string.
        assertEquals(info.getJSONObject("small_images").getJSONArray("string").length(),
                ((ViewPager) d.<ViewGroup>findViewById(R.id.xb_xbanner).getChildAt(0)).getAdapter().getCount());
        assertEquals("券后价¥99.00", text(d, R.id.tv_coupon));
        assertEquals("¥129.00", text(d, R.id.tv_price));
        assertEquals("原价:¥259.00", text(d, R.id.tv_old_price));
        assertEquals("已售1280", text(d, R.id.tv_sales_volume));
        assertEquals("花语女装旗舰店", text(d, R.id.good_detail_shopname));
        assertEquals("预估赚¥14.85", text(d, R.id.tv_deduction));
        TextView title = d.findViewById(R.id.tv_title);
        assertEquals("法式复古方领连衣裙", title.getText().toString().trim());
        // The badge is an ImageSpan over the title's first character, and its drawable must come
        // from img_tian_mao.
        ImageSpan badge = ((Spanned) title.getText()).getSpans(0, 1, ImageSpan.class)[0];
        assertEquals(R.mipmap.img_tian_mao, shadowOf(badge.getDrawable()).getCreatedFromResId());
        // The detail HTML goes through loadDataWithBaseURL, so the shadow records the HTML and the
        // server's item_detail must appear inside it.
        assertTrue(shadowOf((WebView) d.findViewById(R.id.cus_webview)).getLastLoadDataWithBaseURL().data
                .contains(info.getString("item_detail")));
        // The related rows are compared with this reply by count, and by the item_id of the second
        // row.
        JSONArray like = post("shop_goods/guesslike", "page", "0", "imei", "").getJSONArray("data");
        RecyclerView related = d.findViewById(R.id.recycle_view);
        idleUntil("related goods", () -> texts(related, R.id.tv_title).size() == like.length());
        click(related.getChildAt(1));
        assertEquals(like.getJSONObject(1).getString("item_id"), openedGoods(d));
    }

    /** F2: the coupon asks for a login first; signed in and authorised, the link opens in Taobao, or a toast without it. */
    @Test
    public void couponBehindLoginAndTaobao() {
        GoodDetailsActivity d = details();
        // While not yet signed in, the coupon tap opens the login screen.
        click(d.findViewById(R.id.coupon_bt_tv));
        assertEquals(LoginActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
        signIn();
        // Forcing the warranty flag to 1 gets past the authorisation check, so the next tap
        // reaches the check for the installed app.
        BaseApplication.BasePreferences.saveHasWarranty(1);
        click(d.findViewById(R.id.coupon_bt_tv));
        // With no app registered under the target package, the tap only shows a toast.
        idleUntil("no Taobao", () -> "请先安装淘宝！".equals(lastToast()));
        PackageInfo taobao = new PackageInfo();
        taobao.packageName = "com.taobao.taobao";
        // Registering the package with the shadow package manager makes it count as installed. The
        // buy button then starts the browser activity named below, with the coupon URL for DRESS
        // as its data.
        shadowOf(d.getPackageManager()).installPackage(taobao);
        click(d.findViewById(R.id.ll_buy));
        idleUntil("Taobao", () -> shadowOf(d).peekNextStartedActivity() != null);
        Intent open = shadowOf(d).getNextStartedActivity();
        assertEquals("com.taobao.browser.BrowserActivity", open.getComponent().getClassName());
        assertEquals("https://uland.taobao.com/coupon/edetail?itemId=" + DRESS, open.getDataString());
    }

    /** F3: from Settings the page loads; its callback URL authorises the user on the server and here; Settings learns it. */
    @Test
    public void taobaoAuthorisation() throws Exception {
        String uid = signIn();
        MainActivity main = start(MainActivity.class);
        ShopTest.tab(main, "会员中心", MyFragment.class);
        // An account number longer than three characters shows that the member data has loaded, so
        // the settings icon can be used.
        idleUntil("member centre", () -> text(main, R.id.tv_account_number).length() > 3);
        click(main.findViewById(R.id.iv_setting));
        SettingActivity settings = next(main, SettingActivity.class);
        String page = "https://oauth.taobao.com/authorize?view=wap&state=souzan";
        // The web screen is started through its static starter with a URL rather than by a tap in
        // Settings. next still takes it from the settings activity's queue.
        WarrantyActivity.startActivityThis(settings, page);
        WarrantyActivity w = next(settings, WarrantyActivity.class);
        WebView web = w.findViewById(R.id.regulations2_web_view);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        assertEquals("淘宝授权", text(w, R.id.title_bar_tv));
        // A callback the server answers with an error status (404 here) is no grant.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                System.getProperty("zcx.http.server") + "member/taobao_authorize?state=souzan");
        // The failed callback gives an error toast only: the flag stays false and the screen stays
        // open.
        idleUntil("refused", () -> "授权失败".equals(lastToast()));
        assertFalse(BaseApplication.BasePreferences.hasWarranty());
        assertFalse(w.isFinishing());
        // A callback to the authorization path that carries a nick counts as a grant. The screen
        // finishes, the local flag is saved and the backend's own record becomes 1.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                System.getProperty("zcx.http.server") + "member/taobao_authorization?state=souzan&taobao_user_nick=tb");
        idleUntil("authorised", () -> w.isFinishing());
        // One more pass of the main looper before the success toast is read.
        idle();
        assertEquals("授权成功!", lastToast());
        assertTrue(BaseApplication.BasePreferences.hasWarranty());
        assertEquals(1, post("member/myList", "user_id", uid).getJSONObject("data").getInt("is_authorization"));
        // With the flag set, the authorisation row in Settings only reports that access is already
        // granted.
        click(settings.findViewById(R.id.ll_tabao_authorization));
        assertEquals("您已经授权!", lastToast());
    }

    /** F4: the server's message is shown and the cart holds the goods. */
    @Test
    public void addToCart() throws Exception {
        String uid = signIn();
        click(details().findViewById(R.id.ll_add_car));
        idleUntil("added", () -> "已加入购物车".equals(lastToast()));
        JSONObject row = cart(uid).getJSONObject(0);
        // Six cart fields are joined with | and checked in one assertion: id, title, coupon 30,
        // estimate 14.85, shoptype 1 and price 129.00.
        assertEquals(DRESS + "|法式复古方领连衣裙|30|14.85|1|129.00", row.getString("item_id") + "|" + row.getString("title") + "|"
                + row.getString("coupon") + "|" + row.getString("estimate") + "|" + row.getString("shoptype") + "|"
                + row.getString("zk_final_price"));
    }

    /** F4 for goods the server doesn't know: no details, so the tap adds nothing. */
    @Test
    public void addToCartWithoutDetails() throws Exception {
        String uid = signIn();
        // An id the backend doesn't know, with the other extras the details screen takes given
        // empty or zero values.
        GoodDetailsActivity d = start(GoodDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GoodDetailsActivity.class).putExtra("id", "600000000999").putExtra("Coupon_amount", "0")
                .putExtra("couponTime", "").putExtra("classifyId", ""));
        idleUntil("no details", () -> "商品不存在或已下架".equals(lastToast()));
        // The tap comes after the not-found toast, and page 1 of the cart must stay empty.
        click(d.findViewById(R.id.ll_add_car));
        assertEquals(0, cart(uid).length());
    }

    /** F5: the share screen shows the goods and the server's share text; the copy buttons fill the clipboard. */
    @Test
    public void shareGoods() throws Exception {
        signIn();
        BaseApplication.BasePreferences.saveHasWarranty(1);
        GoodDetailsActivity d = details();
        RecyclerView related = d.findViewById(R.id.recycle_view);
        idleUntil("related goods", () -> texts(related, R.id.tv_title).size() > 1);
        click(related.getChildAt(0)); // a recommended item opened first leaves this item's estimate
        // Takes the recommended item's details intent off the queue, so that next below finds the
        // share screen.
        openedGoods(d);
        click(d.findViewById(R.id.ll_share));
        GoodShareActivity s = next(d, GoodShareActivity.class);
        JSONObject share = post("shop_goods/share_goods", "item_id", DRESS).getJSONObject("data");
        // The share text arrives asynchronously and is compared with share_goods' own reply for
        // DRESS.
        idleUntil("share text", () -> share.optString("share_text").equals(text(s, R.id.acty_goodshare_hint)));
        assertEquals("【券后价】¥99.00", text(s, R.id.acty_goodshare_price));
        assertEquals("您的奖励预计为：¥14.85", text(s, R.id.tv_top_price));
        assertEquals(View.VISIBLE, s.findViewById(R.id.img1).getVisibility());
        ClipboardManager clipboard = (ClipboardManager) s.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy-all must put the title first, then a newline, and end with the share text. The copy
        // button then replaces the clip with tpwd alone.
        click(s.findViewById(R.id.acty_goodshare_AllCopy));
        String all = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(all.startsWith("法式复古方领连衣裙\n") && all.endsWith(share.getString("share_text")));
        click(s.findViewById(R.id.acty_goodshare_copy));
        assertEquals(share.getString("tpwd"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** F6: back to the home tab, the screens above it closed. */
    @Test
    public void backToHome() {
        MainActivity main = start(MainActivity.class);
        ShopTest.tab(main, "商品分类", ClassifyFragment.class);
        GoodDetailsActivity d = details();
        click(d.findViewById(R.id.ll_to_home));
        // The home button finishes the details screen but not main. Main then shows the home tab
        // and hides the category tab.
        assertTrue(d.isFinishing());
        assertFalse(main.isFinishing());
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        assertTrue(tabs.stream().anyMatch(f -> f instanceof HomeFragment && !f.isHidden()));
        assertTrue(tabs.stream().anyMatch(f -> f instanceof ClassifyFragment && f.isHidden()));
    }

    /** F7: from the member centre: the empty view, then the rows newest first; a row opens its details. */
    @Test
    public void cartList() {
        String uid = signIn();
        MainActivity main = start(MainActivity.class);
        ShopTest.tab(main, "会员中心", MyFragment.class);
        // The cart is opened before anything is added, so this first screen shows the empty view.
        click(main.findViewById(R.id.ll_car));
        CarActivity empty = next(main, CarActivity.class);
        idleUntil("empty view", () -> empty.findViewById(R.id.my_empty_view).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据!", text(empty, R.id.empty_tv_1));
        // The rows are added on the backend after the first cart screen has loaded, so a second
        // cart screen is opened to see them.
        putInCart(uid, "600000000001", "600000000003");
        click(main.findViewById(R.id.ll_car));
        CarActivity cart = next(main, CarActivity.class);
        RecyclerView rows = cart.findViewById(R.id.acty_car_recycler);
        // The cart lists newest first: 600000000003 was added last, so its title leads and its row
        // opens that id.
        idleUntil("rows", () -> texts(rows, R.id.item_car_title).equals(asList("纯棉短袖T恤女宽松", "夏季碎花连衣裙女中长款")));
        assertEquals("10元券", texts(rows, R.id.item_car_coupon).get(0));
        click(rows.getChildAt(0));
        assertEquals("600000000003", openedGoods(cart));
    }

    /** F7 after a failed first page: a pull up asks for the first page again. */
    @Test
    public void cartRetriesAFailedFirstPage() {
        putInCart(signIn(), "600000000001");
        // Replacing /interfaces/ with /down/ in the base URL makes the cart's first request fail,
        // which needs the address to contain /interfaces/. Only start runs at the bad address
        // before atServer restores it.
        CarActivity cart = atServer(System.getProperty("zcx.http.server").replace("/interfaces/", "/down/"), () -> {
            CarActivity failed = start(CarActivity.class);
            idleUntil("failure", () -> "服务器连接异常".equals(lastToast()));
            return failed;
        });
        // With the backend address restored, the pull-up asks for page 1 again, and that page
        // holds the one row added above.
        ClassifySearchTest.pullUp(cart.findViewById(R.id.refreshLayout));
        RecyclerView rows = cart.findViewById(R.id.acty_car_recycler);
        idleUntil("rows", () -> texts(rows, R.id.item_car_title).equals(asList("夏季碎花连衣裙女中长款")));
    }

    /** F8: manage; nothing selected is refused; one row, then (after one selected) all, deleted on the server and gone from the list. */
    @Test
    public void removeFromCart() throws Exception {
        String uid = signIn();
        // Three rows, which the cart shows newest first: 600000000005, 600000000003, then
        // 600000000001.
        putInCart(uid, "600000000001", "600000000003", "600000000005");
        CarActivity cart = start(CarActivity.class);
        RecyclerView rows = cart.findViewById(R.id.acty_car_recycler);
        idleUntil("rows", () -> texts(rows, R.id.item_car_title).size() == 3);
        // title_right_name switches on manage mode, which shows the bottom bar with select-all and
        // delete.
        click(cart.findViewById(R.id.title_right_name));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.acty_car_all_bottom).getVisibility());
        click(cart.findViewById(R.id.acty_car_deletBtn));
        assertEquals("请选择要删除的商品!", lastToast());
        // Called only for its layout, so that the rows exist before getChildAt.
        texts(rows, R.id.item_car_title);
        // Selects the middle row, 600000000003, so after the delete the first and last titles
        // remain.
        click(rows.getChildAt(1));
        click(cart.findViewById(R.id.acty_car_deletBtn));
        idleUntil("one deleted", () -> texts(rows, R.id.item_car_title).equals(asList("网红零食大礼包", "夏季碎花连衣裙女中长款")));
        assertEquals("已删除1件商品", lastToast());
        click(rows.getChildAt(0)); // one of the two rows left: select-all stays off, so 全选 then selects both
        click(cart.findViewById(R.id.acty_car_all_text));
        click(cart.findViewById(R.id.acty_car_deletBtn));
        // With every row gone the empty view shows, and the backend's cart is empty as well.
        idleUntil("all deleted", () -> cart.findViewById(R.id.my_empty_view).getVisibility() == View.VISIBLE);
        assertEquals("已删除2件商品", lastToast());
        assertEquals(0, cart(uid).length());
    }

    /** F8 after a second page: the delete reloads the first page, so the rows before it stay. */
    @Test
    public void removeAfterLoadingMore() {
        String uid = signIn();
        for (int i = 1; i <= 11; i++) {
            // Eleven rows with ids 700001 to 7000011 (the number is appended to 70000) and titles
            // 商品1 to 商品11. That is one row more than the 10 the first page shows.
            post("member_shopping_cart/cart_create", "user_id", uid, "id", "70000" + i, "title", "商品" + i);
        }
        CarActivity cart = start(CarActivity.class);
        RecyclerView rows = cart.findViewById(R.id.acty_car_recycler);
        idleUntil("first page", () -> texts(rows, R.id.item_car_title).size() == 10);
        ClassifySearchTest.pullUp(cart.findViewById(R.id.refreshLayout));
        idleUntil("second page", () -> texts(rows, R.id.item_car_title).size() == 11);
        // Manage mode, then the first row selected and deleted.
        click(cart.findViewById(R.id.title_right_name));
        click(rows.getChildAt(0));
        click(cart.findViewById(R.id.acty_car_deletBtn));
        idleUntil("deleted", () -> "已删除1件商品".equals(lastToast()));
        // After the delete the list holds page 1 again, which is all 10 remaining rows, and the
        // empty view stays hidden.
        idleUntil("first page again", () -> rows.getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, cart.findViewById(R.id.my_empty_view).getVisibility());
    }

    /** A goods list as search opens it (results for the dress), and a tap on its row. */
    private static GoodDetailsActivity details() {
        SearchListActivity list = start(SearchListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchListActivity.class).putExtra("key", "法式复古方领连衣裙"));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The dress's title as keyword must give exactly one result, and tapping it opens details.
        // A non-empty shop name shows that the details reply has arrived.
        idleUntil("results", () -> texts(rows, R.id.tv_title).size() == 1);
        click(rows.getChildAt(0));
        GoodDetailsActivity d = next(list, GoodDetailsActivity.class);
        idleUntil("details", () -> text(d, R.id.good_detail_shopname).length() > 0);
        return d;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Page 1 of the user's cart as the backend returns it, under data.data.
     */
    private static JSONArray cart(String uid) throws Exception {
        return post("member_shopping_cart/cart_list", "user_id", uid, "page", "1").getJSONObject("data").getJSONArray("data");
    }

    /**
     * Each item's title, coupon_amount and zk_final_price come from goods_info, so the cart row
     * matches the goods. Items are added in argument order, and the cart lists the last one first.
     */
    private static void putInCart(String uid, String... items) {
        for (String item : items) {
            JSONObject g = post("shop_goods/goods_info", "item_id", item).optJSONObject("data");
            post("member_shopping_cart/cart_create", "user_id", uid, "id", item, "title", g.optString("title"),
                    "coupon", g.optString("coupon_amount"), "zk_final_price", g.optString("zk_final_price"));
        }
    }
}

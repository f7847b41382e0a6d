/*
 * UI tests of the home tab on a tall screen, so that whole lists are laid out at once. Most tests
 * call home(), which starts MainActivity, stores it in main and waits for the five-section feed.
 * details() and next(...) then read the activity that main started. Expected values come from
 * post(...) or rows(...) against the same server. Actions use tapIcon, clickText and pull, which
 * is a synthesized drag; checks poll shows(...) or ordered(...) through idleUntil.
 */
package com.weltebex.souzanweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltebex.souzanweb.activity.CommercialCollegeDetailsActivity;
import com.weltebex.souzanweb.activity.ExemptionFromPostageActivity;
import com.weltebex.souzanweb.activity.GoodDetailsActivity;
import com.weltebex.souzanweb.activity.GoodHotStyleActivity;
import com.weltebex.souzanweb.activity.JuhuasuanActivity;
import com.weltebex.souzanweb.activity.MainActivity;
import com.weltebex.souzanweb.activity.NewExclusiveActivity;
import com.weltebex.souzanweb.activity.SearchActivity;
import com.weltebex.souzanweb.activity.Web2Activity;
import com.weltebex.souzanweb.conn.ClassifyGoodsListPost;
import com.weltebex.souzanweb.dialog.DecodesShareDialog;
import com.weltebex.souzanweb.fragment.HomeClassifyFragment;
import com.weltebex.souzanweb.fragment.HomeContentFragment;
import com.weltebex.souzanweb.utils.TimeUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Issue 12: the home tab (jobs C1–C11). A tall screen, so that whole lists are laid out. */
@Config(qualifiers = "w360dp-h1600dp")
public class HomeTest extends AppTestCase {

    /**
     * Set by home(). Tests read started intents from it, so home() must run before any use.
     */
    private MainActivity main;

    @Test
    public void homeFeedShowsItsSectionsReloadsAndOpensGoods() throws Exception {
        RecyclerView feed = home();
        // An empty user_id asks for the feed as a signed-out user.
        JSONObject data = post("index/new_index", "user_id", "").getJSONObject("data");
        String shown = texts(feed);
        // Each pair names a feed array and the field whose first entry must appear somewhere in
        // the feed's text.
        for (String[] s : new String[][]{{"mod_categories", "link_name"}, {"articles", "title"}, {"hot_lists", "title"},
                {"like_lists", "title"}}) {
            assertTrue(s[0], shown.contains(data.getJSONArray(s[0]).getJSONObject(0).getString(s[1])));
        }
        // Feed item 0 is the banner; the adapter of its inner ViewPager must hold three pages.
        ViewGroup banner = feed.getChildAt(0).findViewById(R.id.xb_xbanner);
        assertEquals(3, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        // Feed item 1 is the icon grid; the wait passes once the first icon's picture has loaded.
        ImageView icon = feed.getChildAt(1).findViewById(R.id.grid_view_pager_cell_icon);
        idleUntil("icon picture", () -> icon.getDrawable() != null);

        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) feed.getAdapter();
        // The first data object is kept by reference; after a reload the adapter must hold a
        // different object, which equal contents would not show.
        Object before = adapter.getData().get(0);
        // A 600-pixel downward drag on the feed's parent triggers pull-to-refresh.
        pull((View) feed.getParent(), 600);
        idleUntil("feed reloaded", () -> adapter.getData().get(0) != before && feed.getChildCount() == 5);

        // Feed item 2 is the college ticker; its article opens with the article_id as the "id"
        // extra.
        click(feed.getChildAt(2).findViewById(R.id.auto_text_title));
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(CommercialCollegeDetailsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(data.getJSONArray("articles").getJSONObject(0).getInt("article_id"), article.getIntExtra("id", 0));
        // Feed item 3 holds the hot list; its first cell must open the first hot item's details.
        click(((RecyclerView) feed.getChildAt(3).findViewById(R.id.recycle_view)).getChildAt(0));
        assertEquals(data.getJSONArray("hot_lists").getJSONObject(0).getString("item_id"), details(main).getStringExtra("id"));
    }

    @Test
    public void categoryTabShowsItsGoodsAndLoadsMore() throws Exception {
        home();
        clickText(main.findViewById(R.id.stTablayout), "女装");
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Pager item 1 belongs to the tab just clicked, the first category after the opening tab.
        Fragment tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        RecyclerView grid = tab.getView().findViewById(R.id.recyclerView);
        // The same query the tab sends for page 1, with sixteen goods per page.
        JSONArray goods = rows("shop_goods/category_goods", "cat_id", "1", "sort", "", "page", "1", "pagesize", "16");
        idleUntil("category goods", () -> shows(grid, goods));
        // A negative dy drags upward, which asks the grid for its next page.
        pull((View) grid.getParent(), -600);
        // Load-more is taken as finished once the grid has slid back to a translationY of 0.
        idleUntil("load more ended", () -> grid.getTranslationY() == 0);
        assertTrue("the next page, empty, added nothing", shows(grid, goods));
        // Points requests at a path under the test server that does not exist, so the next
        // load-more fails and shows the connection error toast.
        atServer(System.getProperty("zcx.http.server") + "gone/", () -> {
            pull((View) grid.getParent(), -600);
            idleUntil("load more failed", () -> "服务器连接异常".equals(lastToast()) && grid.getTranslationY() == 0);
            return null;
        });
        // Reads the fragment's private request object by reflection to check its page counter
        // after the failed request.
        Field post = HomeClassifyFragment.class.getDeclaredField("classifyGoodsListPost");
        post.setAccessible(true);
        assertEquals("a failed load-more takes its page back", 2, ((ClassifyGoodsListPost) post.get(tab)).page);
        click(grid.getChildAt(0).findViewById(R.id.ll_top));
        Intent intent = details(main);
        assertEquals(goods.getJSONObject(0).getString("item_id"), intent.getStringExtra("id"));
        // The category id travels with the item, and matches the cat_id used in the query.
        assertEquals("1", intent.getStringExtra("classifyId"));
    }

    @Test
    public void iconGridOpensEachChannelByPosition() {
        RecyclerView feed = home();
        // Icon index to the expected screen's short class name plus its "type" or "title" extra;
        // null means that no screen opens and a toast is shown instead.
        String[] opens = {"ExemptionFromPostageActivity", "NewExclusiveActivity", "GoodHotStyleActivity", "JuhuasuanActivity 8",
                "Web2Activity 美食生鲜", "Web2Activity 宝妈优选", null, "Web2Activity 天猫超市", "Web2Activity 天猫国际",
                "WebActivity 充值中心", "JuhuasuanActivity 6", "JuhuasuanActivity 7", "Web2Activity 生活百货", "Web2Activity 阿里健康"};
        for (int i = 0; i < opens.length; i++) {
            tapIcon(feed, i);
            Intent intent = shadowOf(main).getNextStartedActivity();
            if (opens[i] == null) {
                assertEquals(null, intent);
                assertEquals("暂未开通", texts(ShadowToast.getLatestToast().getView()).trim()); // utilcodex's own toast view
                continue;
            }
            // The "type" extra is preferred when present; otherwise the "title" extra is used, and
            // a missing one adds nothing.
            String extra = intent.hasExtra("type") ? intent.getStringExtra("type") : intent.getStringExtra("title");
            // The regex strips everything up to the last dot, so ".activity.Web2Activity" becomes
            // "Web2Activity"; a trimmed extra is appended after a space.
            String got = intent.getComponent().getShortClassName().replaceAll(".*\\.", "") + (extra == null ? "" : " " + extra.trim());
            assertEquals("icon " + i, opens[i], got);
        }
    }

    @Test
    public void freeShippingZoneShowsEachPriceTier() throws Exception {
        tapIcon(home(), 0);
        ExemptionFromPostageActivity zone = next(main, ExemptionFromPostageActivity.class);
        ViewPager pager = zone.findViewById(R.id.view_pager);
        String[] tabs = {"3.9元区", "6.9元区", "9.9元区"};
        for (int i = 0; i < tabs.length; i++) {
            clickText(zone.findViewById(R.id.stTablayout), tabs[i]);
            RecyclerView grid = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView()
                    .findViewById(R.id.recyclerView);
            // Tab i asks the server with type i + 2, so the 3.9 tab is type 2 and the 9.9 tab is
            // type 4.
            JSONArray goods = rows("shop_goods/shipping_baoyou", "page", "1", "type", String.valueOf(i + 2));
            // An empty page would only make the wait time out, so this fails first and names the
            // tab.
            assertTrue(tabs[i], goods.length() > 0);
            idleUntil(tabs[i], () -> shows(grid, goods));
        }
    }

    @Test
    public void newcomerGoodsShowTheHotStripAndTheGrid() throws Exception {
        tapIcon(home(), 1);
        NewExclusiveActivity screen = next(main, NewExclusiveActivity.class);
        JSONObject data = post("shop_goods/top3_hot_goods").getJSONObject("data");
        // Both the hot strip and the main grid must match their arrays in the one response.
        idleUntil("newcomer goods", () -> shows(screen.findViewById(R.id.new_hot_style_recycle_view), data.optJSONArray("hot_lists"))
                && shows(screen.findViewById(R.id.recyclerView), data.optJSONArray("goods")));
        JSONObject first = data.getJSONArray("goods").getJSONObject(0);
        click(((RecyclerView) screen.findViewById(R.id.recyclerView)).getChildAt(0));
        // The coupon window passed to details is two dates from TimeUtils joined by a dash, after
        // the prefix.
        assertEquals("使用期限：" + TimeUtils.timeStamp4Date(first.getString("coupon_start_time")) + "-"
                + TimeUtils.timeStamp4Date(first.getString("coupon_end_time")), details(screen).getStringExtra("couponTime"));
    }

    @Test
    public void dailyHotItemsLoadTheNextPage() throws Exception {
        tapIcon(home(), 2);
        GoodHotStyleActivity screen = next(main, GoodHotStyleActivity.class);
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        JSONArray goods = rows("shop_goods/super_hot", "page", "1");
        idleUntil("first page", () -> shows(grid, goods));
        // Page 2 is appended to the expected array, because the grid is expected to keep page 1
        // and add page 2 after it.
        JSONArray more = rows("shop_goods/super_hot", "page", "2");
        assertTrue(more.length() > 0);
        for (int i = 0; i < more.length(); i++) goods.put(more.get(i));
        // Scrolls to the last item so that the upward drag reaches the end of the list and asks
        // for more.
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        idle();
        pull((View) grid.getParent(), -600);
        idleUntil("second page appended", () -> shows(grid, goods));
        // the second page alone: its last item, without an old price, shows none on a row that showed one
        BaseQuickAdapter<Object, ?> adapter = (BaseQuickAdapter<Object, ?>) grid.getAdapter();
        // Replaces the adapter's data with a copy of only the page-2 items. With 10 and 6 items,
        // the copy is positions 10 to 15.
        adapter.setNewData(new ArrayList<>(adapter.getData().subList(goods.length() - more.length(), goods.length())));
        idleUntil("the second page alone", () -> shows(grid, more));
        // The last page-2 row may reuse a view that showed an old price, so its old-price text
        // must be cleared.
        View last = grid.getLayoutManager().findViewByPosition(more.length() - 1);
        assertEquals("", ((TextView) last.findViewById(R.id.tv_old_price)).getText().toString());
    }

    @Test
    public void flashSaleSortsByPriceBothWays() {
        // Icon 10 opens with the coupon falling; the price header then sorts falling, then rising.
        sorts(10, R.id.ll_coupon_price, R.id.tv_price, -1, 1);
    }

    @Test
    public void juhuasuanSortsBySalesBothWays() {
        sorts(11, R.id.ll_sales_volume, R.id.tv_sales_volume, -1, 1);
    }

    @Test
    public void todaysPicksSortByCouponBothWays() {
        // Icon 3 sorts its coupon column three times: rising, falling, rising.
        RecyclerView grid = sorts(3, R.id.ll_synthesize, R.id.tv_ticket, 1, -1, 1);
        // first the item without coupon or old price, on a row that showed another item's old price
        assertEquals("", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_old_price)).getText().toString());
    }

    @Test
    public void partnerStorefrontLoadsItsPage() {
        tapIcon(home(), 4);
        // peek leaves the intent queued, so next(...) can still start the screen from it.
        Intent intent = shadowOf(main).peekNextStartedActivity();
        Web2Activity web = next(main, Web2Activity.class);
        assertEquals("美食生鲜", ((TextView) web.findViewById(R.id.title_bar_tv)).getText().toString());
        assertEquals(intent.getStringExtra("url"), shadowOf((WebView) web.findViewById(R.id.cus_webview)).getLastLoadedUrl());
    }

    @Test
    public void shareCodeOnTheClipboardOffersDetailsOrSearch() throws Exception {
        JSONObject item = rows("shop_goods/goods_lists", "title", "连衣裙", "page", "1").getJSONObject(0);
        // Asks the server for the item's share code, which is then wrapped in a message like one a
        // user would paste.
        String code = post("shop_goods/share_goods", "item_id", item.getString("item_id")).getJSONObject("data").getString("tpwd");
        copy("【" + item.getString("title") + "】复制这条信息" + code + "，打开【手机淘宝】即可查看");
        home();
        // Starting the home tab reads the clipboard; exactly one decode dialog must appear for the
        // code.
        idleUntil("share code decoded", () -> decodeDialogs().size() == 1);
        DecodesShareDialog dialog = decodeDialogs().get(0);
        assertEquals(item.getString("title"), ((TextView) dialog.findViewById(R.id.dialog_decodesshare_title)).getText().toString());
        click(dialog.findViewById(R.id.dialog_decodesshare_ok));
        assertEquals(item.getString("item_id"), details(main).getStringExtra("id"));

        for (String text : new String[]{"￥ZZZZZZZZ￥", "碎花连衣裙"}) { // an expired code offers nothing, other text a search
            copy(text);
            // Switching to tab 1 and back to 0 makes the home tab read the clipboard again, once
            // for each text.
            main.getNavigationBar().selectTab(1);
            main.getNavigationBar().selectTab(0);
        }
        // Only two decode dialogs in total, so the expired code added none and the plain text
        // added the second.
        idleUntil("search offered", () -> decodeDialogs().size() == 2);
        DecodesShareDialog search = decodeDialogs().get(1);
        assertEquals("碎花连衣裙", ((TextView) search.findViewById(R.id.dialog_decodesshare_title)).getText().toString());
        click(search.findViewById(R.id.dialog_decodesshare_ok));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("碎花连衣裙", intent.getStringExtra("title"));
    }

    private static List<DecodesShareDialog> decodeDialogs() {
        List<DecodesShareDialog> l = new ArrayList<>();
        // Keeps only the decode dialogs among all the dialogs Robolectric has recorded as shown,
        // in the order they were shown.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof DecodesShareDialog) l.add((DecodesShareDialog) d);
        return l;
    }

    /** The channel behind the icon opens by coupon, falling; each tap on the header turns the shown column the next way. */
    private RecyclerView sorts(int icon, int header, int column, int... ways) {
        tapIcon(home(), icon);
        JuhuasuanActivity screen = next(main, JuhuasuanActivity.class);
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        // The first load must show more than three rows with the coupon falling before any header
        // is tapped.
        idleUntil("first load", () -> grid.getChildCount() > 3 && ordered(grid, R.id.tv_ticket, -1));
        for (int way : ways) {
            click(screen.findViewById(header));
            // Each tap must turn the chosen column to the next direction in ways.
            idleUntil("sorted " + way, () -> ordered(grid, column, way));
        }
        return grid;
    }

    /** The numbers in the given view of each shown row rise (way 1) or fall (-1), and not all alike. */
    private static boolean ordered(RecyclerView grid, int column, int way) {
        List<Double> values = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Everything but digits and dots is stripped before parsing: "¥12.50" becomes 12.5. A
            // text with no digits leaves "", and parseDouble throws on it.
            values.add(Double.parseDouble(((TextView) grid.getChildAt(i).findViewById(column)).getText().toString()
                    .replaceAll("[^0-9.]", "")));
        }
        boolean differ = false;
        for (int i = 1; i < values.size(); i++) {
            int c = Double.compare(values.get(i), values.get(i - 1));
            // A step in the opposite direction fails at once. For way -1, the values 5, 5, 3 give
            // steps 0 and -1, which pass, and differ ends true.
            if (c == -way) return false;
            differ |= c != 0;
        }
        // If every value is equal, differ stays false, so a list that did not really sort is
        // rejected.
        return differ;
    }

    /** MainActivity on its home tab, once the feed's five sections are laid out; returns the feed. */
    private RecyclerView home() {
        main = start(MainActivity.class);
        return feed(main);
    }

    static RecyclerView feed(MainActivity main) {
        // Fragment 0 of the activity is taken as the home tab; its child fragments are searched
        // for the feed content, and the last match wins.
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        Fragment content = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof HomeContentFragment) content = f;
        }
        RecyclerView feed = content.getView().findViewById(R.id.recyclerView);
        // The feed is ready once its five sections are laid out as children.
        idleUntil("home feed", () -> feed.getChildCount() == 5);
        return feed;
    }

    /** Taps the cell of the icon grid with this index (cells are numbered across the grid's pages). */
    static void tapIcon(RecyclerView feed, int index) {
        // Each page of the pager is a GridView, and an item's id is its index across all pages,
        // which the search matches against.
        ViewGroup pager = feed.getChildAt(1).findViewById(R.id.gridviewpager);
        for (int p = 0; p < pager.getChildCount(); p++) {
            GridView grid = (GridView) pager.getChildAt(p);
            for (int i = 0; i < grid.getChildCount(); i++) {
                if (grid.getItemIdAtPosition(i) == index) {
                    // The index is passed as the click's id, matching the adapter's own id for
                    // that cell.
                    grid.performItemClick(grid.getChildAt(i), i, index);
                    idle();
                    return;
                }
            }
        }
        // Reached only if no laid-out cell has that id.
        fail("no icon " + index);
    }

    private static Intent details(Activity from) {
        // Consumes the next started intent and requires that it opens the goods details.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(GoodDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static JSONArray rows(String inlet, String... keysAndValues) throws Exception {
        // For list queries whose "data" field is the array itself.
        return post(inlet, keysAndValues).getJSONArray("data");
    }

    /** The list holds these goods, and each row laid out shows its item's title. */
    private static boolean shows(RecyclerView list, JSONArray goods) {
        // The adapter count must equal the array length, and at least one row must be laid out, so
        // an empty list never counts.
        if (list.getAdapter().getItemCount() != goods.length() || list.getChildCount() == 0) return false;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each laid-out row is matched to the goods entry at its adapter position; a position
            // past the array's end fails.
            JSONObject item = goods.optJSONObject(list.getChildAdapterPosition(row));
            if (item == null || !texts(row).contains(item.optString("title"))) return false;
        }
        return true;
    }

    private static void copy(String text) {
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", text));
    }

    /** Clicks the view showing this text, or its nearest ancestor that takes clicks. */
    private static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Only the first match is used, so the text should be unique under root.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    /** A finger dragged dy pixels down (or up, if negative) over the view. */
    static void pull(View v, int dy) {
        long t = SystemClock.uptimeMillis();
        // The drag starts at (100, 700) in the view's coordinates.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 700, 0));
        for (int i = 1; i <= 6; i++) {
            // Six moves, 10 ms apart, each one sixth of the way. For dy 600 they go to y 800, 900
            // and so on up to 1300; integer division can round the steps.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 700 + dy * i / 6, 0));
        }
        // The finger lifts at the full offset 70 ms after the down event, then the main looper is
        // idled so the gesture's effects run.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 70, MotionEvent.ACTION_UP, 100, 700 + dy, 0));
        idle();
    }

    private static String texts(View v) {
        // Each TextView's text ends with a newline, so separate texts do not run together. Views
        // that are neither TextView nor ViewGroup add nothing.
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }
}

/*
 * Drives the category tab, a sub-category's goods list, and the search screen with its history
 * against the local backend. Each test opens screens through start, next and click, then waits
 * with idleUntil on texts. texts forces a layout so that the RecyclerView rows exist to be read.
 * The expected names, orders and ids are the ones the backend returns. texts, openedGoods and
 * pullUp are package-visible and reused by GoodsTest.
 */
package com.weltebex.souzanweb;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltebex.souzanweb.activity.ClassifyGoodListActivity;
import com.weltebex.souzanweb.activity.GoodDetailsActivity;
import com.weltebex.souzanweb.activity.MainActivity;
import com.weltebex.souzanweb.activity.SearchActivity;
import com.weltebex.souzanweb.activity.SearchListActivity;
import com.weltebex.souzanweb.adapter.ClassifyRightAdapter;
import com.weltebex.souzanweb.fragment.ClassifyFragment;

import org.json.JSONArray;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/** Issue 13: the category tab, a sub-category's goods, search and its history (D1, D2, E1, E2). */
public class ClassifySearchTest extends AppTestCase {

    /** D1: the first level in the left list, the first selected and its sub-categories in the grid; another entry reloads it. */
    @Test
    public void categoryTreeFollowsTheLeftList() {
        MainActivity main = start(MainActivity.class);
        RecyclerView left = classifyTab(main), right = main.findViewById(R.id.right_recycle_view);
        // The first top-level entry is selected on start, so its two sub-categories fill the grid
        // before any tap.
        idleUntil("女装's grid", () -> texts(right, R.id.tv_title).equals(asList("连衣裙", "T恤")));
        assertEquals(asList("女装", "美食", "母婴", "家居"), texts(left, R.id.tv_title));
        assertEquals(View.VISIBLE, left.getChildAt(0).findViewById(R.id.ve_select).getVisibility());
        // Tapping the third entry moves the selection marker so that only the tapped row keeps
        // ve_select visible. The grid then reloads with that entry's sub-categories.
        click(left.getChildAt(2));
        idleUntil("母婴's grid", () -> texts(right, R.id.tv_title).equals(asList("奶粉", "玩具")));
        assertEquals(View.GONE, left.getChildAt(0).findViewById(R.id.ve_select).getVisibility());
        assertEquals(View.VISIBLE, left.getChildAt(2).findViewById(R.id.ve_select).getVisibility());
    }

    /** D2: a grid cell's goods, each sort header descending then ascending, load-more, a row opens its details. */
    @Test
    public void subCategoryGoodsSortPageAndOpen() {
        MainActivity main = start(MainActivity.class);
        RecyclerView left = classifyTab(main), right = main.findViewById(R.id.right_recycle_view);
        idleUntil("女装's grid", () -> texts(right, R.id.tv_title).equals(asList("连衣裙", "T恤")));
        // The second entry, whose first grid cell holds the goods that the names list below
        // covers.
        click(left.getChildAt(1));
        idleUntil("美食's grid", () -> texts(right, R.id.tv_title).equals(asList("零食", "生鲜")));
        // ll_top is the clickable part of the grid cell. The tap starts the goods list, which next
        // then builds from that intent.
        click(right.getChildAt(0).findViewById(R.id.ll_top));
        ClassifyGoodListActivity list = next(main, ClassifyGoodListActivity.class);
        RecyclerView goods = list.findViewById(R.id.recyclerView);
        // items 5 to 8 of 零食, shown by their number
        List<String> names = asList("网红零食大礼包", "手撕面包早餐整箱", "辣条小包装组合", "海苔脆片即食");
        // Each shown title becomes its item number, 5 plus its index in names. For example, rows
        // titled 网红零食大礼包, 手撕面包早餐整箱, 海苔脆片即食, 辣条小包装组合 read as 5687. A title not in names would read
        // as 4, since indexOf gives -1.
        Supplier<String> shown = () -> texts(goods, R.id.tv_title).stream().map(t -> "" + (5 + names.indexOf(t)))
                .collect(Collectors.joining());
        idleUntil("综合 descending", () -> shown.get().equals("5687"));
        // headers and orders are read in step, so the i-th tap must produce the i-th order. The
        // single tap on 综合 gives 7865, the reverse of the starting 5687.
        int[] headers = {R.id.ll_synthesize, R.id.ll_coupon_price, R.id.ll_coupon_price, R.id.ll_sales_volume,
                R.id.ll_sales_volume, R.id.ll_forecast_earnings, R.id.ll_forecast_earnings};
        String[] orders = {"7865", "5687", "7865", "7658", "8567", "7586", "6587"};
        for (int i = 0; i < headers.length; i++) {
            click(list.findViewById(headers[i]));
            String order = orders[i];
            idleUntil("order " + order, () -> shown.get().equals(order));
        }
        // The upward drag asks for page 2. While it loads the list is shifted up, and a
        // translation back at zero marks the load as done.
        pullUp(list.findViewById(R.id.refreshLayout));
        assertTrue(goods.getTranslationY() < 0);
        idleUntil("page 2", () -> goods.getTranslationY() == 0);
        // shown still reads 6587 after page 2, so the load-more added no row and the last sort's
        // order stays.
        assertEquals("6587", shown.get());
        // The fourth row in 6587 is item 7, and its details open with the id 600000000007.
        click(goods.getChildAt(3).findViewById(R.id.ll_top));
        assertEquals("600000000007", openedGoods(list));
    }

    /** D2 through the screen's own starter: it hands over the category that the screen reads. */
    @Test
    public void starterOpensTheCategorysGoods() {
        MainActivity main = start(MainActivity.class);
        classifyTab(main);
        RecyclerView right = main.findViewById(R.id.right_recycle_view);
        idleUntil("女装's grid", () -> texts(right, R.id.tv_title).equals(asList("连衣裙", "T恤")));
        // getData().get(1) is the second grid cell's item. It is passed to the static starter
        // instead of tapping the cell, and the title bar then shows that item's name.
        ClassifyGoodListActivity.StartActivity(main, ((ClassifyRightAdapter) right.getAdapter()).getData().get(1));
        ClassifyGoodListActivity list = next(main, ClassifyGoodListActivity.class);
        assertEquals("T恤", list.<TextView>findViewById(R.id.title_bar_tv).getText().toString());
        RecyclerView goods = list.findViewById(R.id.recyclerView);
        idleUntil("T恤's goods", () -> texts(goods, R.id.tv_title).contains("纯棉短袖T恤女宽松"));
    }

    /** E1: from the home search bar: hot words, an empty keyword refused, a typed one and a hot word searched and kept. */
    @Test
    public void searchByKeywordAndHotWord() throws Exception {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.ll_search));
        SearchActivity search = next(main, SearchActivity.class);
        RecyclerView hot = search.findViewById(R.id.recycle_view_hot), history = search.findViewById(R.id.recycle_view_history);
        // The hot words are fetched straight from the backend so that the screen's list can be
        // checked against them by count and by first entry.
        JSONArray words = post("Search/hot").getJSONArray("data");
        idleUntil("hot words", () -> texts(hot, R.id.search_hot_adapter_text).size() == words.length());
        assertEquals(words.getString(0), texts(hot, R.id.search_hot_adapter_text).get(0));
        // A blank keyword is refused with a toast and starts nothing. A real one clears the field,
        // starts the result list for that word and enters the history.
        type(search, " ");
        assertEquals("请输入搜索内容", lastToast());
        assertNull(shadowOf(search).getNextStartedActivity());
        type(search, "收纳");
        assertEquals("", search.<EditText>findViewById(R.id.et_search).getText().toString());
        SearchListActivity list = next(search, SearchListActivity.class);
        assertEquals("收纳", list.<TextView>findViewById(R.id.title_bar_tv).getText().toString());
        RecyclerView results = list.findViewById(R.id.recyclerView);
        idleUntil("results", () -> texts(results, R.id.tv_title).equals(asList("桌面收纳盒三件套", "衣柜收纳袋")));
        // The second result opens details with the id 600000000018, and openedGoods takes that
        // intent from the list screen's queue.
        click(results.getChildAt(1));
        assertEquals("600000000018", openedGoods(list));
        // A tap on a hot word passes it as the key extra. The history then lists the hot word
        // above 收纳, newest first.
        click(hot.getChildAt(0));
        assertEquals(words.getString(0), shadowOf(search).getNextStartedActivity().getStringExtra("key"));
        assertEquals(asList(words.getString(0), "收纳"), texts(history, R.id.search_history_adapter_text));
    }

    /** E1 rules: the history keeps the newest 20, a repeated word moves to the top, it outlives the screen, a tap searches it. */
    @Test
    public void historyKeepsTheNewestTwenty() {
        SearchActivity search = start(SearchActivity.class);
        // 21 distinct words overfill a 20-entry history, so 词1 is dropped and 词21 down to 词2 stay.
        // Typing 词5 again moves it to the top without adding an entry, which leaves 词5, 词21, 词20 …
        // 词6, 词4, 词3, 词2.
        for (int i = 1; i <= 21; i++) {
            type(search, "词" + i);
        }
        type(search, "词5");
        // A new activity instance reads the history back from storage, which is how the test shows
        // that the history outlives the screen.
        search = start(SearchActivity.class);
        RecyclerView history = search.findViewById(R.id.recycle_view_history);
        List<String> words = texts(history, R.id.search_history_adapter_text);
        assertEquals(20, words.size());
        assertEquals(asList("词5", "词21", "词20"), words.subList(0, 3));
        assertEquals("词2", words.get(19));
        // Row 1 is 词21, and its tap searches that word.
        click(history.getChildAt(1));
        assertEquals("词21", shadowOf(search).getNextStartedActivity().getStringExtra("key"));
    }

    /** E2: clearing empties the shown history and the stored one. */
    @Test
    public void clearHistory() {
        SearchActivity search = start(SearchActivity.class);
        type(search, "零食");
        RecyclerView history = search.findViewById(R.id.recycle_view_history);
        assertEquals(asList("零食"), texts(history, R.id.search_history_adapter_text));
        click(search.findViewById(R.id.qmui_clear));
        assertEquals(0, texts(history, R.id.search_history_adapter_text).size());
        RecyclerView reopened = start(SearchActivity.class).findViewById(R.id.recycle_view_history);
        assertEquals(0, texts(reopened, R.id.search_history_adapter_text).size());
    }

    private static RecyclerView classifyTab(MainActivity main) {
        // Switches to the tab with ShopTest.tab, given its title and fragment class, and returns
        // the left category list from the fragment's view.
        return ShopTest.tab(main, "商品分类", ClassifyFragment.class).findViewById(R.id.left_recycle_view);
    }

    private static void type(SearchActivity search, String text) {
        EditText et = search.findViewById(R.id.et_search);
        et.setText(text);
        // IME_ACTION_SEARCH stands in for the keyboard's search key. The idle lets the toast or
        // the started activity be recorded before the caller checks.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /** Lays the list out and reads the text of one view in each row. */
    static List<String> texts(RecyclerView list, int id) {
        // A RecyclerView creates its rows only during layout, so a fixed 720 by 4000 pixel box is
        // measured and laid out first. Rows below that height would not be read. Rows that lack
        // the id are skipped, and each text is trimmed.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString().trim());
            }
        }
        return texts;
    }

    /** The id of the goods whose details the activity opened. */
    static String openedGoods(Activity from) {
        // This consumes the next started intent, so a second call sees the activity started after
        // it. It fails on a null intent or on any screen other than details.
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(GoodDetailsActivity.class.getName(), opened.getComponent().getClassName());
        return opened.getStringExtra("id");
    }

    /** A finger drawn up the refresh layout: load more. */
    static void pullUp(View layout) {
        // Every event shares one timestamp. The drag goes down at y=600, moves in 50-pixel steps
        // from 550 to 300 and lifts at 300, which is a 300-pixel upward pull at x=100.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        for (int y = 550; y >= 300; y -= 50) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 300, 0));
    }
}

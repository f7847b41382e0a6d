/*
 * Drives the lucky-draw screens under Robolectric and checks each one against the replies of the
 * duobao endpoints. It covers the ongoing, ended and winners tabs, the details of a draw the user
 * has entered, entering through the ticket dialog, and the refusal shown when the user has no
 * tickets. Each test finds a row by its title text among the children of a tab's RecyclerView that
 * are laid out.
 */
package com.weltebex.souzanweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltebex.souzanweb.activity.MainActivity;
import com.weltebex.souzanweb.activity.SnatchSreasureActivity;
import com.weltebex.souzanweb.activity.SnatchTreasureDetailsActivity;
import com.weltebex.souzanweb.dialog.LuckyDrawDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The 0元夺宝 lucky draw (J1–J4), the home feed's icon 14. */
public class LuckyDrawTest extends AppTestCase {

    /** The draw (id 3 of the seed) with room for the entries of these tests. */
    private static final String ROOMY = "负离子吹风机";

    /**
     * Casts the view found under the id to TextView. A missing id throws a NullPointerException,
     * and a view that is not a TextView throws a ClassCastException, so a layout change fails
     * here.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Scans only the children laid out now, not every adapter item. A draw whose row is scrolled
     * out of view is not found, and the test fails with an AssertionError naming the title.
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.tv_title).equals(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Reads only page 1. The tests pass status "1" for ongoing draws and "2" for ended ones, and
     * they compare the returned data.data array with what the tabs show.
     */
    private static JSONArray draws(String status) throws Exception {
        return post("duobao/index", "page", "1", "status", status).getJSONObject("data").getJSONArray("data");
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp") // the home feed laid out whole, as HomeTest has it
    public void listsOngoingAndEndedDraws() throws Exception {
        MainActivity main = start(MainActivity.class);
        // Icon 14 of the home feed is the entry to the draw list. The tall qualifier above keeps
        // that icon laid out.
        HomeTest.tapIcon(HomeTest.feed(main), 14);
        SnatchSreasureActivity screen = next(main, SnatchSreasureActivity.class);
        JSONObject open = draws("1").getJSONObject(0);
        RecyclerView ongoing = AddressOrderTest.tabList(screen, 0);
        // Fetches the list a second time to get the count. The tab must hold exactly as many items
        // as page 1 of ongoing draws.
        assertEquals(draws("1").length(), ongoing.getAdapter().getItemCount());
        View row = row(ongoing, open.getString("name"));
        assertEquals(open.getInt("total_count") + "人已参与", text(row, R.id.tv_participation_number));
        assertEquals("参与抽奖", text(row, R.id.tv_state));
        RecyclerView ended = AddressOrderTest.tabList(screen, 1);
        assertEquals(draws("2").length(), ended.getAdapter().getItemCount());
        assertEquals("人数已满", text(row(ended, draws("2").getJSONObject(0).getString("name")), R.id.tv_state));
        // the ongoing list's rows bound again to ended draws take no taps
        ((BaseQuickAdapter<Object, ?>) ongoing.getAdapter()).setNewData(((BaseQuickAdapter<Object, ?>) ended.getAdapter()).getData());
        // performClick returns false when no OnClickListener handled the click. The assertion
        // therefore shows that an ended draw's state label does nothing.
        assertFalse(AddressOrderTest.list(ongoing).getChildAt(0).findViewById(R.id.tv_state).performClick());
    }

    @Test
    public void showsMyTicketsAndNumbersOfADraw() throws Exception {
        String uid = signIn();
        // Enters draw 3 through the endpoint before the screen opens. The returned message ends
        // with the assigned number, which is checked against the details screen below.
        String entered = post("duobao/lottery", "user_id", uid, "id", "3").getString("message");
        SnatchSreasureActivity screen = start(SnatchSreasureActivity.class);
        click(row(AddressOrderTest.tabList(screen, 0), ROOMY));
        View shown = next(screen, SnatchTreasureDetailsActivity.class).getWindow().getDecorView();
        idleUntil("the draw", () -> text(shown, R.id.tv_title).equals(ROOMY));
        // The fresh user starts with 3 tickets, as the dialog test shows, and this entry has used
        // one, leaving 2.
        assertEquals("我的奖券2", text(shown, R.id.tv_participation_number));
        // substring(5) drops the five-character label in front of the displayed number. What
        // remains must match the tail of the entry message.
        assertEquals(entered, "参与成功，您的抽奖号码是" + text(shown, R.id.tv_draw_prize_number).substring(5));
        assertEquals("参与抽奖", text(shown, R.id.tv_state));
    }

    @Test
    public void entersADrawWithATicket() {
        String uid = signIn();
        SnatchSreasureActivity screen = start(SnatchSreasureActivity.class);
        // The tap goes to the row's state label, not to the row itself. Tapping the row opens the
        // details screen instead.
        click(row(AddressOrderTest.tabList(screen, 0), ROOMY).findViewById(R.id.tv_state));
        idleUntil("the dialog", () -> ShadowDialog.getLatestDialog() instanceof LuckyDrawDialog);
        assertEquals("您拥有3张夺宝券!", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_decodesshare_title));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_decodesshare_ok));
        idleUntil("the entry", () -> lastToast() != null && lastToast().startsWith("参与成功"));
        next(screen, SnatchSreasureActivity.class);
        // The count drops from 3 to 2, and the user's lottery string for draw 3 now holds one
        // six-character entry.
        assertEquals(2, post("member/get_lottery_num", "user_id", uid).optJSONObject("data").optInt("lottery_num"));
        assertEquals(6, post("duobao/see", "id", "3", "user_id", uid).optJSONObject("data").optString("lottery_str").length());
    }

    @Test
    public void withoutTicketsTheDrawAsksForThem() {
        // No signIn here, so the tap finds no tickets. The toast must appear and no
        // LuckyDrawDialog may follow.
        SnatchSreasureActivity screen = start(SnatchSreasureActivity.class);
        click(row(AddressOrderTest.tabList(screen, 0), ROOMY).findViewById(R.id.tv_state));
        idleUntil("the toast", () -> "暂无夺宝券，请获取夺宝券再来！".equals(lastToast()));
        assertFalse(ShadowDialog.getLatestDialog() instanceof LuckyDrawDialog);
    }

    @Test
    public void listsTheWinners() throws Exception {
        SnatchSreasureActivity screen = start(SnatchSreasureActivity.class);
        RecyclerView winners = AddressOrderTest.tabList(screen, 2);
        // The first winner of duobao/lottery_list must fill the first row's goods name, user and
        // number.
        JSONObject first = post("duobao/lottery_list").getJSONArray("data").getJSONObject(0);
        View row = winners.getChildAt(0);
        assertEquals(first.getString("item_name"), text(row, R.id.tv_goods_name));
        assertEquals(first.getString("username"), text(row, R.id.tv_user));
        assertEquals(first.getString("mark_number"), text(row, R.id.tv_number));
        // Dragging the parent 600 pixels down shifts the list while the refresh runs. Its
        // translation returns to 0 once the refresh ends.
        HomeTest.pull((View) winners.getParent(), 600);
        assertTrue(winners.getTranslationY() > 0);
        idleUntil("refresh ended", () -> winners.getTranslationY() == 0);
    }
}

/*
 * UI tests of the member-centre screens, signing in first where a screen needs a user. Most
 * screens open through open(), which starts MainActivity, picks the member-centre tab, waits for
 * the account label and taps an entry. The shown values are then compared with post(...) answers
 * for the same uid. row() waits for the adapter's data and lays the window out at 720 by 1280, so
 * list rows exist as views. type, text and clip set fields, read them and read the clipboard.
 */
package com.weltebex.souzanweb;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltebex.souzanweb.activity.BindAlipayActivity;
import com.weltebex.souzanweb.activity.BusinessCooperationActivity;
import com.weltebex.souzanweb.activity.FeedbackActivity;
import com.weltebex.souzanweb.activity.IncomeActivity;
import com.weltebex.souzanweb.activity.IncomeRecordActivity;
import com.weltebex.souzanweb.activity.InviteFansActivity;
import com.weltebex.souzanweb.activity.MainActivity;
import com.weltebex.souzanweb.activity.MessageActivity;
import com.weltebex.souzanweb.activity.MessageInfoActivity;
import com.weltebex.souzanweb.activity.MyCollectActivity;
import com.weltebex.souzanweb.activity.MyEarningsActivity;
import com.weltebex.souzanweb.activity.MyFanActivity;
import com.weltebex.souzanweb.activity.StoreDetailsActivity;
import com.weltebex.souzanweb.activity.WithdrawDepositActivity;
import com.weltebex.souzanweb.activity.WithdrawalRecordActivity;
import com.weltebex.souzanweb.activity.WithdrawalRecordNewActivity;
import com.weltebex.souzanweb.fragment.MyFanFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Member centre jobs I22–I33: income, withdrawals, fans, invites, collects, messages, cooperation, feedback. */
public class IncomeTest extends AppTestCase {

    /** I22 overview, I23 settled income by month (copy a trade id), I26 records from the overview. */
    @Test
    public void income() {
        // signIn returns the user id that the server queries below are made with.
        String uid = signIn();
        IncomeActivity income = open(R.id.ll_earnings, IncomeActivity.class);
        JSONObject d = post("member/my_income_index", "user_id", uid).optJSONObject("data");
        // The total carries a "¥ " prefix with a space; the wait ends once the screen shows the
        // server's figure.
        idleUntil("overview", () -> ("¥ " + d.optString("total_income")).equals(text(income, R.id.income_total_money)));
        assertEquals("¥ " + d.optString("last_month_estimate"), text(income, R.id.income_last_month_estimate));
        assertEquals(d.optJSONObject("todayBean").optString("orders"), text(income, R.id.income_today_orders));

        click(income.findViewById(R.id.income_record_ll));
        IncomeRecordActivity record = next(income, IncomeRecordActivity.class);
        JSONObject month = post("member/user_settlement_list", "user_id", uid).optJSONArray("data").optJSONObject(0);
        View group = row(record, 0);
        assertEquals(month.optString("month"), text(group, R.id.tv_time));
        assertEquals("+" + month.optString("total"), text(group, R.id.tv_price));
        // Each month row holds its own nested list of orders; the first order's trade id is
        // checked and copied.
        View item = ((RecyclerView) group.findViewById(R.id.item_recycle)).getChildAt(0);
        String trade = month.optJSONArray("list").optJSONObject(0).optString("trade_id");
        assertEquals("订单号：" + trade, text(item, R.id.item_tv_num));
        click(item.findViewById(R.id.item_tv_copy));
        // The copy button must put exactly the trade id, without its label, on the clipboard.
        assertEquals(trade, clip());

        click(income.findViewById(R.id.income_withdraw_record_ll));
        WithdrawalRecordNewActivity records = next(income, WithdrawalRecordNewActivity.class);
        // The records sit one level deeper, under data.data.
        JSONObject w = post("member/withdraw_list", "user_id", uid).optJSONObject("data").optJSONArray("data").optJSONObject(0);
        View r = row(records, 0);
        // Four fields are joined and compared as one string, so any one of them differing fails
        // the check.
        assertEquals(w.optString("way") + "-¥" + w.optString("price") + w.optString("create_time") + "交易成功",
                text(r, R.id.tv_title) + text(r, R.id.tv_price) + text(r, R.id.tv_time) + text(r, R.id.tv_type));
    }

    /** I24: the earnings notices, by the screen's intent. */
    @Test
    public void earnings() {
        String uid = signIn();
        MyEarningsActivity earnings = start(MyEarningsActivity.class);
        JSONObject d = post("member/myIncome", "user_id", uid, "page", "1").optJSONObject("data");
        View first = row(earnings, 0);
        // The two sums are separated by three spaces.
        assertEquals("今日收益:¥" + d.optString("today_income") + "   本月收益:¥" + d.optString("month_income"),
                text(earnings, R.id.tv_top_price));
        assertEquals("您购买的商品增加了" + d.optJSONObject("list").optJSONArray("data").optJSONObject(0).optString("price")
                + "元收益哦", text(first, R.id.tv_title));
    }

    /** I25 withdraw: Alipay first, then the 100 minimum, "全部", the balance falls; I26 the record shows it. */
    @Test
    public void withdraw() {
        String uid = signIn();
        WithdrawDepositActivity w = open(R.id.iv_withdraw_deposit, WithdrawDepositActivity.class);
        // The balance is kept as the server's string, so it can be compared with the text "全部"
        // puts in the field.
        String balance = post("member/withdraw_index", "user_id", uid).optJSONObject("data").optString("blance_money");
        idleUntil("balance", () -> text(w, R.id.tv_balance).equals("¥" + balance));
        // Submitting with no account bound opens the bind screen instead of withdrawing.
        click(w.findViewById(R.id.tv_submit));
        BindAlipayActivity bind = next(w, BindAlipayActivity.class);
        type(bind, R.id.acty_bindalipay_name, "张三");
        type(bind, R.id.acty_bindalipay_ID, "zhangsan@example.com");
        click(bind.findViewById(R.id.acty_bindalipay_okBtn));
        // Binding is done once the bind screen finishes.
        idleUntil("bound", bind::isFinishing);

        // A lone dot is rejected as no amount.
        type(w, R.id.et_price, ".");
        click(w.findViewById(R.id.tv_submit));
        assertEquals("请输入提现金额!", lastToast());
        // 99.99 is just below the 100 minimum and is refused with its own toast.
        type(w, R.id.et_price, "99.99");
        click(w.findViewById(R.id.tv_submit));
        assertEquals("体检金额不得低于100！", lastToast());
        click(w.findViewById(R.id.tv_all));
        assertEquals(balance, text(w, R.id.et_price));
        click(w.findViewById(R.id.tv_submit));
        // After the whole balance is withdrawn, the balance reads ¥0.00 and the same amount shows
        // as awaiting review.
        idleUntil("withdrawn", () -> text(w, R.id.tv_balance).equals("¥0.00"));
        assertEquals("待审核(元)：" + balance, text(w, R.id.tv_to_audit));

        click(w.findViewById(R.id.title_right_name));
        WithdrawalRecordActivity records = next(w, WithdrawalRecordActivity.class);
        View r = row(records, 0);
        assertEquals("-¥" + balance + "审核中", text(r, R.id.tv_price) + text(r, R.id.tv_type));
    }

    /** I25: "全部" while no balance has come (the network is down) copies nothing. */
    @Test
    public void withdrawAllWithNoBalance() {
        signIn();
        // Port 1 on the loopback address refuses connections, so the screen's first request fails
        // and no balance arrives.
        WithdrawDepositActivity w = atServer("http://127.0.0.1:1/interfaces/", () -> {
            WithdrawDepositActivity failed = start(WithdrawDepositActivity.class);
            idleUntil("request failed", () -> "网络请求异常".equals(lastToast()));
            return failed;
        });
        click(w.findViewById(R.id.tv_all));
        assertEquals("", text(w, R.id.et_price));
    }

    /** I26: a pull for more after a refused first page (signed out) asks for nothing more. */
    @Test
    public void withdrawalRecordsLoadMoreAfterARefusal() {
        // Both record screens are checked without signing in. No assertion follows the pull, so
        // the test passes if the pull and idle raise nothing.
        for (Class<? extends Activity> screen : asList(WithdrawalRecordActivity.class, WithdrawalRecordNewActivity.class)) {
            Activity records = start(screen);
            idleUntil("refusal", () -> "请先登录".equals(lastToast()));
            // The pull needs the refresh layout to have a size, so the window is laid out first.
            layout(records);
            ClassifySearchTest.pullUp(records.findViewById(R.id.refreshLayout));
            idle();
        }
    }

    /** I27: a user registered with my invite code is my direct fan, not a recommended one. */
    @Test
    public void fans() {
        String uid = signIn();
        String code = post("member/myList", "user_id", uid).optJSONObject("data").optString("invite_code");
        String phone = newPhone();
        // Gets a registration code for a fresh phone number and registers it with this user's
        // invite code.
        String sms = post("member/get_code", "phone", phone, "type", "reg").optJSONObject("data").optString("code");
        post("member/register", "username", phone, "code", sms, "password", "123456", "invitation_code", code);
        // The new fan is named with the prefix and the phone from index 7 on, so an 11-digit
        // number gives its last four digits.
        String fan = "搜赞" + phone.substring(7);
        MyFanActivity fans = open(R.id.ll_my_fans, MyFanActivity.class);
        layout(fans);
        assertEquals(fan, text(row(fans, fans(fans, "全部"), 0), R.id.tv_name));
        // The tab strip's first child holds the tab cells: index 1 is direct invites and index 2
        // is recommended.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) fans.findViewById(R.id.stTablayout)).getChildAt(0);
        click(tabs.getChildAt(2));
        layout(fans);
        BaseQuickAdapter<?, ?> recommended = (BaseQuickAdapter<?, ?>) fans(fans, "推荐").getAdapter();
        // One item with no data means the adapter shows only its empty view, so no recommended fan
        // is listed.
        idleUntil("no recommended fans", () -> recommended.getItemCount() == 1 && recommended.getData().isEmpty());
        click(tabs.getChildAt(1));
        layout(fans);
        assertEquals(fan, text(row(fans, fans(fans, "直邀"), 0), R.id.tv_name));
    }

    /** I28: my invite code from the server, copied and shared. */
    @Test
    public void invite() {
        String uid = signIn();
        // The server's invite code with type 2 is what the screen is expected to show.
        String code = post("member/get_invite_code", "user_id", uid, "type", "2").optJSONObject("data").optString("invite_code");
        InviteFansActivity invite = open(R.id.ll_invite_fans, InviteFansActivity.class);
        idleUntil("invite code", () -> code.equals(text(invite, R.id.tv_invite_code)));
        click(invite.findViewById(R.id.tv_copy));
        assertEquals(code, clip());
        click(invite.findViewById(R.id.tv_share));
        Intent chooser = shadowOf(invite).getNextStartedActivity();
        // The share button starts a chooser; the send intent inside it carries the text, which
        // must end with the code.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER + Intent.ACTION_SEND, chooser.getAction() + send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(code));
    }

    /** I29: a collected store opens its details; uncollecting it empties the list. */
    @Test
    public void collects() {
        String uid = signIn();
        // The store with id 1 is collected on the server first, so the list has one row when it
        // opens.
        post("star_shop/collect_shop", "user_id", uid, "id", "1");
        MyCollectActivity collect = open(R.id.ll_my_favorite, MyCollectActivity.class);
        View r = row(collect, 0);
        assertEquals("老街坊川菜馆", text(r, R.id.tv_title));
        click(r);
        assertEquals(1, next(collect, StoreDetailsActivity.class).getIntent().getIntExtra("id", 0));
        click(r.findViewById(R.id.iv_collect));
        // Uncollecting asks for confirmation, and the dialog's OK button confirms it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cc_ok));
        idleUntil("uncollected", () -> "已取消收藏".equals(lastToast())
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) collect.findViewById(R.id.recyclerView)).getAdapter()).getData().isEmpty());
        // The server must also report no collected stores of type 3.
        assertEquals(0, post("member_collect/collect_list", "user_id", uid, "type_id", "3").optJSONObject("data").optInt("total"));
    }

    /** I30 the two kinds of messages, I31 one message. */
    @Test
    public void messages() {
        signIn();
        MessageActivity messages = open(R.id.iv_message, MessageActivity.class);
        assertEquals("欢迎加入搜赞", text(row(messages, 0), R.id.tv_title));
        // Tapping the title area switches to the other kind of message.
        click(messages.findViewById(R.id.ll_title));
        idleUntil("other kind", () -> text(row(messages, 0), R.id.tv_title).equals("年中大促开启"));
        click(row(messages, 0));
        MessageInfoActivity info = next(messages, MessageInfoActivity.class);
        idleUntil("message", () -> text(info, R.id.tv_title).equals("年中大促开启"));
        assertEquals("全场好券限时领取，爆款低至1折，活动截止本月底。", text(info, R.id.tv_content));
    }

    /** I32: empty fields stop at their hint (the phone too); a full form is sent and the screen closes. */
    @Test
    public void cooperation() {
        signIn();
        // Each submit below stops at the first missing field, so fields are filled one step at a
        // time.
        BusinessCooperationActivity b = open(R.id.ll_business_cooperation, BusinessCooperationActivity.class);
        click(b.findViewById(R.id.tv_submit));
        assertEquals("请输入品牌或公司名称", lastToast());
        type(b, R.id.et_brand_company, "星光传媒");
        type(b, R.id.et_name, "李四");
        type(b, R.id.et_station, "经理");
        type(b, R.id.et_intention_that, "年货节联合推广");
        click(b.findViewById(R.id.tv_submit));
        assertEquals("请输入联系电话", lastToast());
        type(b, R.id.et_phone, "13912345678");
        click(b.findViewById(R.id.tv_submit));
        assertEquals("请选择合作意向", lastToast());
        click(b.findViewById(R.id.ll_cooperative_purpose));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Chooses item 1 of the picker's list, then confirms with the positive button.
        picker.getListView().performItemClick(null, 1, 1);
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("品牌广告", text(b, R.id.tv_cooperative_purpose));
        click(b.findViewById(R.id.tv_submit));
        // A complete form is sent and the screen finishes.
        idleUntil("sent", b::isFinishing);
        assertEquals("提交成功，我们会尽快与您联系", lastToast());
    }

    /** I33: text and up to three pictures from the picker show in the grid (submit does nothing by design). */
    @Test
    public void feedback() throws Exception {
        FeedbackActivity f = start(FeedbackActivity.class);
        type(f, R.id.et_feedback, "希望增加更多店铺");
        RecyclerView grid = f.findViewById(R.id.rlv_img);
        // The grid's first cell is the add button, which starts a picker with ACTION_PICK.
        click(grid.getChildAt(0));
        Intent pick = shadowOf(f).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Four pictures are returned in the result, one more than the grid shows, so the
        // three-picture limit is exercised.
        ClipData images = new ClipData("images", new String[]{"image/png"}, new ClipData.Item(picture(f, 0)));
        for (int i = 1; i < 4; i++) {
            images.addItem(new ClipData.Item(picture(f, i)));
        }
        Intent data = new Intent();
        data.setClipData(images);
        shadowOf(f).receiveResult(pick, Activity.RESULT_OK, data);
        idle();
        layout(f);
        // Three picture cells and no add cell remain, each with its image visible.
        assertEquals(3, grid.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, grid.getChildAt(i).findViewById(R.id.grid_image_adapter_image).getVisibility());
        }
    }

    /** A real PNG file, as the gallery hands it back. */
    private static Uri picture(Activity a, int i) throws Exception {
        File png = new File(a.getCacheDir(), "pick" + i + ".png");
        // Writes an 8 by 8 RGB PNG into the activity's cache directory, one file per index.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        return Uri.fromFile(png);
    }

    /** Opens the member centre tab of the main screen and taps one of its entries. */
    private <T extends Activity> T open(int entry, Class<T> screen) {
        MainActivity main = start(MainActivity.class);
        // The navigation bar's child 1 holds the tab buttons, and index 4 is the member centre.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navigationBar)).getChildAt(1);
        click(tabs.getChildAt(4));
        // The account label has loaded once it is longer than its fixed prefix.
        idleUntil("member centre", () -> text(main, R.id.tv_account_number).length() > "账号：".length());
        click(main.findViewById(entry));
        return next(main, screen);
    }

    /** Row i of the screen's list, once the server's rows are there, laid out. */
    private static View row(Activity a, int i) {
        return row(a, a.findViewById(R.id.recyclerView), i);
    }

    private static View row(Activity a, RecyclerView list, int i) {
        // Waits for the adapter's data to hold more than i items, then lays the window out so row
        // i exists as a view.
        idleUntil("rows", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > i);
        layout(a);
        return list.getChildAt(i);
    }

    /** The list of one tab of my fans. */
    private static RecyclerView fans(MyFanActivity a, String tab) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFanFragment && tab.equals(f.getArguments().getString("title"))) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    private static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        // Exact measure specs fix the window at 720 by 1280 pixels, however the screen is
        // configured.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        idle();
    }

    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    private static String clip() {
        ClipboardManager c = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the text of the first item of the primary clip.
        return c.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}

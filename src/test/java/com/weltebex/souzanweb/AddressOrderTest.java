/*
 * Exercises the shipping-address list and the order screens reached from the member centre, with a
 * user signed in before each test. Addresses are created directly on the backend, then the list
 * screen is opened through fromMy. Its RecyclerView is measured and laid out by hand so rows can
 * be read with getChildAt. Order tests fetch the expected orders from the backend with
 * serverOrders and compare them, index by index, with a tab's list or with a detail screen.
 */
package com.weltebex.souzanweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltebex.souzanweb.activity.AddAndEditAddressActivity;
import com.weltebex.souzanweb.activity.MainActivity;
import com.weltebex.souzanweb.activity.MyOrderActivity;
import com.weltebex.souzanweb.activity.OrderDetailActivity;
import com.weltebex.souzanweb.activity.OrderSearchDetailActivity;
import com.weltebex.souzanweb.activity.ShippingAddressActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Shipping addresses and orders in the member centre (I14–I21). */
public class AddressOrderTest extends AppTestCase {

    /**
     * Uid of the user that signedIn signs in before each test; sent as member_id and user_id in
     * backend calls.
     */
    private String uid;

    @Before
    public void signedIn() {
        uid = signIn();
    }

    /** Taps an entry of the member-centre tab. */
    private static <T extends Activity> T fromMy(int entry, Class<T> screen) {
        MainActivity main = start(MainActivity.class);
        // Selects the member-centre tab directly and idles so its fragment views exist before the
        // entry is looked up on the activity.
        main.getNavigationBar().selectTab(4);
        idle();
        click(main.findViewById(entry));
        return next(main, screen);
    }

    private static RecyclerView list(Activity screen) {
        return list(screen.getWindow().getDecorView());
    }

    static RecyclerView list(View root) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // A fixed 720 by 3000 pixel measure and layout makes the RecyclerView create and bind its
        // rows; every call repeats it, so rows follow the adapter's current data.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 3000);
        return list;
    }

    private static String text(View row, int id) {
        // Reads a TextView by id inside a row; a row without that id makes the cast-and-read throw
        // NullPointerException.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The address list, opened after these addresses were saved (the first is the default). */
    private ShippingAddressActivity addresses(String... names) {
        for (String name : names) {
            // Each address is posted with status 0 and the same phone, area and street; only the
            // name differs.
            post("member_address/create", "member_id", uid, "name", name, "phone", "13911112222",
                    "area_info", "广东省深圳市", "address", "科技园1号", "status", "0");
        }
        ShippingAddressActivity screen = fromMy(R.id.ll_shipping_address, ShippingAddressActivity.class);
        // The wait is for max(1, names.length) items because an empty list still counts one item:
        // addresses() waits for 1, and two names wait for 2.
        idleUntil("the addresses", () -> list(screen).getAdapter().getItemCount() == Math.max(1, names.length));
        return screen;
    }

    private static View row(Activity screen, int i) {
        // Lays the list out again before taking child i, which is null past the last row.
        return list(screen).getChildAt(i);
    }

    @Test
    public void listsAddressesWithTheDefaultBadge() {
        ShippingAddressActivity screen = addresses("张三", "李四");
        // Row 0 holds the address saved last, and only it shows the default badge text.
        View latest = row(screen, 0);
        assertEquals("李四", text(latest, R.id.tv_name));
        assertEquals("13911112222", text(latest, R.id.tv_phone));
        assertEquals("广东省深圳市科技园1号", text(latest, R.id.tv_address));
        assertEquals("默认", text(latest, R.id.iv_default));
        assertEquals("", text(row(screen, 1), R.id.iv_default));
    }

    @Test
    public void addsAnAddressAndTheListReloads() {
        ShippingAddressActivity screen = addresses("张三");
        click(screen.findViewById(R.id.tv_add_address));
        AddAndEditAddressActivity form = next(screen, AddAndEditAddressActivity.class);
        ((TextView) form.findViewById(R.id.et_name)).setText("王五");
        ((TextView) form.findViewById(R.id.et_phone)).setText("13933334444");
        // The area is entered in a dialog, whose text field is filled and then confirmed with
        // tv_area_ok.
        click(form.findViewById(R.id.ll_area));
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_area)).setText("北京市朝阳区");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_area_ok));
        ((TextView) form.findViewById(R.id.et_address)).setText("建国路8号");
        // cb_default is toggled once; afterwards the new address lists first without the badge
        // while the earlier one keeps it.
        form.findViewById(R.id.cb_default).performClick();
        click(form.findViewById(R.id.tv_save));
        // Waits until the form has closed and the list has reloaded to two items.
        idleUntil("the reloaded list", () -> form.isFinishing() && list(screen).getAdapter().getItemCount() == 2);
        assertEquals("地址已添加", lastToast());
        View added = row(screen, 0);
        assertEquals("王五", text(added, R.id.tv_name));
        assertEquals("13933334444", text(added, R.id.tv_phone));
        assertEquals("北京市朝阳区建国路8号", text(added, R.id.tv_address));
        assertEquals("", text(added, R.id.iv_default));
        assertEquals("默认", text(row(screen, 1), R.id.iv_default));
    }

    @Test
    public void theAddressFormAsksForEachEmptyField() {
        ShippingAddressActivity screen = addresses();
        click(screen.findViewById(R.id.tv_add_address));
        AddAndEditAddressActivity form = next(screen, AddAndEditAddressActivity.class);
        // The form checks name, then area, then the area text, stopping at the first empty one.
        click(form.findViewById(R.id.tv_save));
        assertEquals("请输入收货人姓名", lastToast());
        ((TextView) form.findViewById(R.id.et_name)).setText("王五");
        ((TextView) form.findViewById(R.id.et_phone)).setText("13933334444");
        click(form.findViewById(R.id.tv_save));
        assertEquals("请选择所在地区", lastToast());
        click(form.findViewById(R.id.ll_area));
        // Confirming the area dialog with its field blank gives a message of its own.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_area_ok));
        assertEquals("请输入省 市 区", lastToast());
        // The backend still has no address, so none of the refused saves reached it.
        assertEquals(0, post("member_address/address_lists", "member_id", uid, "page", "1")
                .optJSONObject("data").optInt("total"));
    }

    @Test
    public void editsAnAddress() {
        ShippingAddressActivity screen = addresses("张三");
        click(row(screen, 0).findViewById(R.id.ll_edit));
        AddAndEditAddressActivity form = next(screen, AddAndEditAddressActivity.class);
        // The edit form opens showing the saved area text; only the name is changed.
        assertEquals("广东省深圳市", text(form.getWindow().getDecorView(), R.id.tv_area));
        ((TextView) form.findViewById(R.id.et_name)).setText("张三丰");
        click(form.findViewById(R.id.tv_save));
        idleUntil("the edited address", () -> form.isFinishing() && "张三丰".equals(text(row(screen, 0), R.id.tv_name)));
        assertEquals("地址已修改", lastToast());
    }

    @Test
    public void deletesAnAddress() {
        ShippingAddressActivity screen = addresses("张三");
        click(row(screen, 0).findViewById(R.id.ll_delete));
        // After the only address is deleted, the list keeps one row without tv_name, the empty
        // item that addresses() counts.
        idleUntil("the emptied list", () -> row(screen, 0).findViewById(R.id.tv_name) == null);
        assertEquals("地址已删除", lastToast());
    }

    @Test
    public void setsTheDefaultAddress() {
        ShippingAddressActivity screen = addresses("张三", "李四");
        click(row(screen, 0).findViewById(R.id.iv_default));
        // Tapping row 0's badge moves the default: row 0's badge goes blank and row 1 shows it.
        idleUntil("the new default", () -> "".equals(text(row(screen, 0), R.id.iv_default)));
        assertEquals("已设为默认地址", lastToast());
        assertEquals("默认", text(row(screen, 1), R.id.iv_default));
    }

    @Test
    public void aRowReboundToTheDefaultAddressPicksNoOther() {
        ShippingAddressActivity screen = addresses("张三", "李四");
        // Deleting row 0 removes 李四 and leaves 张三 in row 0.
        click(row(screen, 0).findViewById(R.id.ll_delete));
        idleUntil("the list without 李四", () -> list(screen).getAdapter().getItemCount() == 1);
        assertEquals("张三", text(row(screen, 0), R.id.tv_name));
        // performClick returns false when no click listener ran, so the badge of this rebound row
        // must have no listener.
        assertFalse(row(screen, 0).findViewById(R.id.iv_default).performClick());
    }

    /** The list of one tab of a tabbed screen, once the server's first page is on it. */
    static RecyclerView tabList(FragmentActivity screen, int tab) {
        SlidingTabLayout tabs = screen.findViewById(R.id.stTablayout);
        // The tab is selected by clicking the parent view of its title.
        click((View) tabs.getTitleView(tab).getParent());
        View page = null;
        // Takes a fragment whose user-visible hint is set and whose view exists; when several
        // match, the last in the manager's list wins.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null) {
                page = f.getView();
            }
        }
        // A final copy for the lambda; the wait is for more than one item, so at least two rows
        // are there.
        View shown = page;
        idleUntil("the rows", () -> list(shown).getAdapter().getItemCount() > 1);
        return list(shown);
    }

    private JSONArray serverOrders(String status) throws Exception {
        // Orders of one status from the server's first page, at data.data; the tests pair tab 3
        // with status 13 and tab 0 with status 0, and search with status 3.
        return post("member/myOrders", "user_id", uid, "page", "1", "status", status)
                .getJSONObject("data").getJSONArray("data");
    }

    @Test
    public void listsMyOrdersByStatusAndCopiesAnOrderNumber() throws Exception {
        MyOrderActivity screen = fromMy(R.id.ll_my_order, MyOrderActivity.class);
        RecyclerView invalid = tabList(screen, 3);
        JSONArray expected = serverOrders("13");
        // Count and row 1 match the server array, so rows follow the server's order.
        assertEquals(expected.length(), invalid.getAdapter().getItemCount());
        View row = invalid.getChildAt(1);
        String number = expected.getJSONObject(1).getString("order_id");
        assertEquals("订单号: " + number, text(row, R.id.tv_order_number));
        assertEquals(View.VISIBLE, row.findViewById(R.id.qmui_lose_efficacy).getVisibility());
        // The copy button must put the bare order number, without its label, on the clipboard.
        click(row.findViewById(R.id.qmui_copy));
        assertEquals("复制成功", lastToast());
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(number, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void showsAnOrdersDetail() throws Exception {
        MyOrderActivity screen = fromMy(R.id.ll_my_order, MyOrderActivity.class);
        RecyclerView all = tabList(screen, 0);
        JSONObject order = serverOrders("0").getJSONObject(2);
        // Row 2 of the all-orders tab shows the quantity as X2; the detail screen shows it as x2,
        // and that text signals it has loaded.
        assertEquals("X2", text(all.getChildAt(2), R.id.tv_number));
        click(all.getChildAt(2));
        OrderDetailActivity detail = next(screen, OrderDetailActivity.class);
        idleUntil("the order", () -> text(detail.getWindow().getDecorView(), R.id.acty_orderdetail_good_num).equals("x2"));
        View shown = detail.getWindow().getDecorView();
        BigDecimal paid = new BigDecimal(order.getString("pay_price"));
        // Unit price is pay_price divided by the quantity 2, to two places with HALF_UP: a
        // pay_price of 9.99 gives 4.995 and shows ¥5.00, while the paid total shows pay_price
        // unrounded.
        assertEquals("¥" + paid.divide(new BigDecimal(2), 2, RoundingMode.HALF_UP), text(shown, R.id.acty_orderdetail_good_price));
        assertEquals("¥" + paid, text(shown, R.id.acty_orderdetail_goodprice_sf));
        // Order time comes from tk_paid_time and pay time from tb_paid_time.
        assertEquals(order.getString("tk_paid_time"), text(shown, R.id.acty_orderdetail_ordertime));
        assertEquals(order.getString("tb_paid_time"), text(shown, R.id.acty_orderdetail_paytime));
        assertEquals("配送中", text(shown, R.id.acty_orderdetail_state));
    }

    @Test
    public void looksUpAnOrderByItsNumber() throws Exception {
        OrderSearchDetailActivity search = fromMy(R.id.ll_item_newDD, OrderSearchDetailActivity.class);
        JSONObject order = serverOrders("3").getJSONObject(0);
        ((TextView) search.findViewById(R.id.acty_ordersear_edit)).setText(order.getString("order_id"));
        click(search.findViewById(R.id.acty_ordersear_tosearch));
        OrderDetailActivity detail = next(search, OrderDetailActivity.class);
        idleUntil("the order", () -> text(detail.getWindow().getDecorView(), R.id.acty_orderdetail_good_title)
                .equals(order.optString("title")));
        assertEquals("已完成", text(detail.getWindow().getDecorView(), R.id.acty_orderdetail_state));

        ((TextView) search.findViewById(R.id.acty_ordersear_edit)).setText("123");
        // An unknown number still opens OrderDetailActivity, and the refusal comes afterwards as a
        // toast.
        click(search.findViewById(R.id.acty_ordersear_tosearch));
        next(search, OrderDetailActivity.class);
        idleUntil("the refusal", () -> "未找到该订单".equals(lastToast()));
    }
}

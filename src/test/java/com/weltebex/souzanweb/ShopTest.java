/*
 * Covers main's star-shop tab, the category and shop lists, store details with calling and
 * collecting, the city chooser and the shop application form, waiting with idleUntil for data that
 * arrives later. Navigation goes through shopTab, which clicks the named bottom tab and waits for
 * three star-shop rows, and through openCities, which opens the chooser from that tab and waits
 * for ten rows. Rows are found by their visible text: find walks the view tree depth first, and
 * row climbs from the matching text up to the RecyclerView's child. layout measures the window at
 * a fixed 720 px width, so lists create the rows that these lookups need.
 */
package com.weltebex.souzanweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltebex.souzanweb.activity.BoutiqueListActivity;
import com.weltebex.souzanweb.activity.BoutiqueShopListXActivity;
import com.weltebex.souzanweb.activity.CityChooseActivity;
import com.weltebex.souzanweb.activity.MainActivity;
import com.weltebex.souzanweb.activity.MyCollectActivity;
import com.weltebex.souzanweb.activity.ShopInActivity;
import com.weltebex.souzanweb.activity.StoreDetailsActivity;
import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.fragment.SelectShopNewFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Star shops, store details, city choice and the shop application (jobs G1–G7). */
public class ShopTest extends AppTestCase {

    /**
     * The header holds ten category icons, and the last one, child 9, is the 更多 entry; a shop's
     * phone button starts an ACTION_DIAL intent carrying its number rather than calling.
     */
    @Test
    public void starShopTabShowsHeaderCategoriesAndShops() {
        MainActivity main = start(MainActivity.class);
        View tab = shopTab(main);
        assertTrue(tab.findViewById(R.id.top_img).isShown());
        RecyclerView icons = tab.findViewById(R.id.recycle_view);
        assertEquals(10, icons.getAdapter().getItemCount());
        assertEquals("更多", text(icons.getChildAt(9), R.id.tv_title));
        assertEquals("人气126", text(row(tab, "老街坊川菜馆"), R.id.tv_people_number));
        click(row(tab, "老街坊川菜馆").findViewById(R.id.iv_phone));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-88880001", dial.getDataString());
    }

    @Test
    public void moreOpensAllCategories() {
        MainActivity main = start(MainActivity.class);
        // row climbs from the 更多 label to its cell in the icon list, and clicking the cell opens
        // the full category grid.
        click(row(shopTab(main), "更多"));
        BoutiqueListActivity all = next(main, BoutiqueListActivity.class);
        RecyclerView grid = all.findViewById(R.id.recycle_view);
        // The test waits for all eleven categories, then lays out the screen so the grid binds the
        // rows that row searches.
        idleUntil("categories", () -> grid.getAdapter().getItemCount() == 11);
        layout(all);
        click(row(grid, "汽车服务"));
        Intent shops = shadowOf(all).getNextStartedActivity();
        // The category's id and title travel as extras; for 汽车服务 the id is 11.
        assertEquals(11, shops.getIntExtra("id", 0));
        assertEquals("汽车服务", shops.getStringExtra("title"));
    }

    @Test
    public void categoryListsItsShops() {
        MainActivity main = start(MainActivity.class);
        click(row(shopTab(main), "美食"));
        BoutiqueShopListXActivity list = next(main, BoutiqueShopListXActivity.class);
        RecyclerView shops = list.findViewById(R.id.recyclerView);
        idleUntil("shops", () -> shops.getAdapter().getItemCount() == 2);
        layout(list);
        // The title bar shows the name of the category chosen on the tab.
        assertEquals("美食", text(list.getWindow().getDecorView(), R.id.title_bar_tv));
        assertEquals("人均:18元/每人", text(row(shops, "鲜果茶饮"), R.id.tv_per_capita));
        click(row(shops, "鲜果茶饮").findViewById(R.id.iv_phone));
        // A shop without a phone number only toasts, and the null next activity confirms that no
        // dial intent was started.
        assertEquals("商家未添加联系电话", lastToast());
        assertEquals(null, shadowOf(list).getNextStartedActivity());
        click(row(shops, "老街坊川菜馆"));
        // Clicking the row body, not its phone button, opens the shop with its id, 1 for this
        // shop.
        assertEquals(1, shadowOf(list).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    public void storeDetailsShowAndCall() {
        MainActivity main = start(MainActivity.class);
        click(row(shopTab(main), "星光KTV"));
        StoreDetailsActivity store = next(main, StoreDetailsActivity.class);
        TextView title = store.findViewById(R.id.tv_title);
        // Details are bound later, so the title stays empty until they arrive.
        idleUntil("store", () -> title.getText().length() > 0);
        assertEquals("星光KTV", title.getText().toString());
        assertEquals("人均95/人", text(store.getWindow().getDecorView(), R.id.tv_per_capita));
        assertEquals("营业时间 13:00-02:00", text(store.getWindow().getDecorView(), R.id.tv_time));
        click(store.findViewById(R.id.iv_call_phone));
        assertEquals("tel:0571-88880003", shadowOf(store).getNextStartedActivity().getDataString());
    }

    @Test
    public void storeWithoutDetailsIgnoresCallAndCollect() {
        // Started directly with id 999, for which the screen is expected to show the 店铺不存在 toast.
        StoreDetailsActivity store = start(StoreDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreDetailsActivity.class).putExtra("id", 999));
        idleUntil("refusal", () -> "店铺不存在".equals(lastToast()));
        // With no details loaded, neither the call button nor the collect button starts anything,
        // and the refusal stays the last toast.
        click(store.findViewById(R.id.iv_call_phone));
        click(store.findViewById(R.id.title_right));
        assertEquals(null, shadowOf(store).getNextStartedActivity());
        assertEquals("店铺不存在", lastToast());
    }

    @Test
    public void collectAndUncollectFollowTheCollectList() {
        // Collecting needs a signed-in user; the collect list is opened first so that its adapter
        // can be watched as collecting changes it.
        signIn();
        MyCollectActivity mine = start(MyCollectActivity.class);
        BaseQuickAdapter<?, ?> collected = (BaseQuickAdapter<?, ?>) ((RecyclerView) mine.findViewById(R.id.recyclerView)).getAdapter();
        StoreDetailsActivity.StartActivity(mine, 4);
        StoreDetailsActivity store = next(mine, StoreDetailsActivity.class);
        TextView popularity = store.findViewById(R.id.tv_popularity);
        idleUntil("store", () -> popularity.getText().length() > 0);
        // The popularity is read before collecting so that the rise by one and the later return
        // can be checked.
        int before = Integer.parseInt(popularity.getText().toString());
        click(store.findViewById(R.id.title_right));
        // Collecting must both add the store to the open list and raise the popularity by one
        // before the toast is checked.
        idleUntil("collected", () -> collected.getData().size() == 1
                && popularity.getText().toString().equals("" + (before + 1)));
        assertEquals("收藏成功", lastToast());
        // The icon switches to shop_detail_uncollect_icon after collecting and back to
        // img_uncollect after uncollecting.
        assertEquals(R.mipmap.shop_detail_uncollect_icon, iconOf(store));
        click(store.findViewById(R.id.title_right));
        idleUntil("uncollected", () -> collected.getData().isEmpty()
                && popularity.getText().toString().equals("" + before));
        assertEquals("已取消收藏", lastToast());
        assertEquals(R.mipmap.img_uncollect, iconOf(store));
    }

    @Test
    public void collectRefusedWhenLoggedOut() {
        StoreDetailsActivity store = start(StoreDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreDetailsActivity.class).putExtra("id", 4));
        TextView popularity = store.findViewById(R.id.tv_popularity);
        idleUntil("store", () -> popularity.getText().length() > 0);
        // Without signIn the collect click is refused with a toast and the icon stays
        // img_uncollect.
        click(store.findViewById(R.id.title_right));
        idleUntil("refusal", () -> "请先登录".equals(lastToast()));
        assertEquals(R.mipmap.img_uncollect, iconOf(store));
    }

    /**
     * The resource the collect icon's drawable was created from, read through its Robolectric
     * shadow, so tests compare resource ids rather than images.
     */
    static int iconOf(StoreDetailsActivity store) {
        return shadowOf(((android.widget.ImageView) store.findViewById(R.id.iv_img_collect)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void chosenCityComesBackToTheShopTab() {
        MainActivity main = start(MainActivity.class);
        View tab = shopTab(main);
        // A fix pushed into the shared location module before the chooser opens makes its
        // current-city row show 杭州市.
        AMapLocation fix = new AMapLocation("gps");
        fix.setCity("杭州市");
        BaseApplication.locationModular.onLocationChanged(fix);
        CityChooseActivity cities = openCities(main, tab);
        View list = cities.findViewById(R.id.city_choose_rec);
        assertEquals("杭州市", text(list, R.id.item_cityone_current_name));
        assertTrue(find(list, R.id.item_cityone_hot_recycler, "深圳") != null);
        // Picking a city closes the chooser and writes the name into the tab's tv_city.
        click(find(list, 0, "长沙"));
        assertTrue(cities.isFinishing());
        assertEquals("长沙", text(tab, R.id.tv_city));
        cities = openCities(main, tab);
        // The pick then shows in the history row the next time the chooser opens.
        assertTrue(find(cities.findViewById(R.id.item_cityone_history_recycler), 0, "长沙") != null);
        // Tapping the current-city entry puts the located city back on the tab.
        click(cities.findViewById(R.id.item_cityone_current_name));
        assertEquals("杭州市", text(tab, R.id.tv_city));
    }

    @Test
    public void locationAfterTheListRenamesTheCurrentCity() {
        MainActivity main = start(MainActivity.class);
        // Here the list is already open when the fix arrives; idle lets the update reach the
        // current-city row.
        View list = openCities(main, shopTab(main)).findViewById(R.id.city_choose_rec);
        AMapLocation fix = new AMapLocation("gps");
        fix.setCity("杭州市");
        BaseApplication.locationModular.onLocationChanged(fix);
        idle();
        assertEquals("杭州市", text(list, R.id.item_cityone_current_name));
    }

    @Test
    public void citySearchIndexBarAndNineHistory() {
        MainActivity main = start(MainActivity.class);
        View tab = shopTab(main);
        // Ten cities are picked one after another, each pick reopening the chooser.
        String[] picks = {"安庆", "鞍山", "北京", "保定", "成都", "长沙", "重庆", "广州", "贵阳", "杭州"};
        for (String city : picks) {
            click(find(openCities(main, tab).findViewById(R.id.city_choose_rec), 0, city));
        }
        CityChooseActivity cities = openCities(main, tab);
        RecyclerView history = cities.findViewById(R.id.item_cityone_history_recycler);
        // History keeps nine entries, newest first: 杭州 at 0 and 鞍山 at 8, so the first pick, 安庆,
        // has been dropped.
        assertEquals(9, history.getAdapter().getItemCount());
        assertEquals("杭州", text(history.getChildAt(0), R.id.item_cityone_name));
        assertEquals("鞍山", text(history.getChildAt(8), R.id.item_cityone_name));

        ((EditText) cities.findViewById(R.id.fragment_b_vip_search_edit)).setText("州");
        idle();
        ListView results = cities.findViewById(R.id.city_choose_search_list);
        assertEquals(3, results.getAdapter().getCount());
        results.performItemClick(null, 2, 2);
        assertEquals("苏州", text(tab, R.id.tv_city));

        cities = openCities(main, tab);
        // Laid out 800 px tall so that the index bar gets a known height for the touch below.
        layout(cities, 800);
        View bar = cities.findViewById(R.id.city_choose_quickIndexBar);
        // 800 × 3.5 / 27 ≈ 103.7 px; a touch there is expected to scroll the list so position 3 is
        // first and to show C in brand_tv_letter.
        float y = bar.getHeight() * 3.5f / 27;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        idle();
        RecyclerView list = cities.findViewById(R.id.city_choose_rec);
        assertEquals(3, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals("C", text(cities.getWindow().getDecorView(), R.id.brand_tv_letter));
    }

    static CityChooseActivity openCities(MainActivity main, View tab) {
        click(tab.findViewById(R.id.menu_back));
        CityChooseActivity cities = next(main, CityChooseActivity.class);
        RecyclerView list = cities.findViewById(R.id.city_choose_rec);
        // Returns only once the list holds ten rows and has been laid out, so callers can search
        // it at once.
        idleUntil("cities", () -> list.getAdapter().getItemCount() == 10);
        layout(cities);
        return cities;
    }

    @Test
    public void shopApplicationIsSentWithItsLicence() throws Exception {
        signIn();
        MainActivity main = start(MainActivity.class);
        // The title_right_name button on the star-shop tab opens the application form.
        click(shopTab(main).findViewById(R.id.title_right_name));
        ShopInActivity form = next(main, ShopInActivity.class);
        fillApplication(form);
        click(form.findViewById(R.id.iv_add_img));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.head_dialog_album));
        // The album choice starts a pick intent for a result; the test answers it with a small
        // cache file whose first bytes are FF D8.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(form.getCacheDir(), "licence.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        click(form.findViewById(R.id.tv_submit));
        // With every field and a licence set, the form finishes once the application has been
        // sent.
        idleUntil("application", form::isFinishing);
        assertEquals("提交成功，请等待审核", lastToast());
    }

    @Test
    public void shopApplicationChecksFieldsAndIsRefusedLoggedOut() throws Exception {
        // Logged out with empty fields, the first submit reports the missing shop name before
        // anything else.
        ShopInActivity form = start(ShopInActivity.class);
        click(form.findViewById(R.id.tv_submit));
        assertEquals("请输入店铺名称", lastToast());
        fillApplication(form);
        click(form.findViewById(R.id.tv_submit));
        // Once the text fields are filled, the missing licence is the next thing reported.
        assertEquals("请上传营业执照", lastToast());
        click(form.findViewById(R.id.iv_add_img));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.head_dialog_camera));
        Intent shot = shadowOf(form).getNextStartedActivityForResult().intent;
        // On the camera path the intent names the output URI, so the test writes the photo there
        // itself and returns no data.
        Uri output = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(output.getPath()).toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        shadowOf(form).receiveResult(shot, Activity.RESULT_OK, null);
        click(form.findViewById(R.id.tv_submit));
        // Every check now passes, but sending is refused without a login and the form stays open.
        idleUntil("refusal", () -> "请先登录".equals(lastToast()));
        assertTrue(!form.isFinishing());
    }

    /** Types every field of the form and picks the second shop type once the types have loaded. */
    static void fillApplication(ShopInActivity form) {
        ((EditText) form.findViewById(R.id.et_store_name)).setText("好味小馆");
        ((EditText) form.findViewById(R.id.et_user_name)).setText("张三");
        ((EditText) form.findViewById(R.id.au_user_phone)).setText(newPhone());
        ((EditText) form.findViewById(R.id.ll_license_name)).setText("好味餐饮有限公司");
        ((EditText) form.findViewById(R.id.et_business_license_registration_number)).setText("91330100MA2B3C4D5E");
        ((EditText) form.findViewById(R.id.et_business_time)).setText("09:00-21:00");
        // Shop types load later: each try opens the picker, and a picker without all eleven
        // entries is dismissed so the next try opens a fresh one.
        idleUntil("shop types", () -> {
            click(form.findViewById(R.id.tv_business_category));
            AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
            boolean loaded = picker.getListView().getCount() == 11;
            if (!loaded) {
                picker.dismiss();
            }
            return loaded;
        });
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Position 1 is selected and confirmed, after which the category field shows that type.
        picker.getListView().performItemClick(null, 1, 1);
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("休闲娱乐", text(form.getWindow().getDecorView(), R.id.tv_business_category));
    }

    // ---- helpers ----

    /** Opens the 精选小店 tab by its button and waits for the star-shop page. */
    static View shopTab(MainActivity main) {
        // Waits for three star-shop rows and lays out main, so callers can look rows up straight
        // away.
        View tab = tab(main, "精选小店", SelectShopNewFragment.class);
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        idleUntil("star shops", () -> list.getAdapter().getItemCount() == 3);
        layout(main);
        return tab;
    }

    /** Clicks the bottom tab named name; the view of its fragment. */
    static View tab(MainActivity main, String name, Class<? extends Fragment> fragment) {
        ViewGroup bar = main.findViewById(R.id.navigationBar);
        // The last child of navigationBar holds the tab labels; the label's parent is the view
        // that takes the click.
        click((View) find(bar.getChildAt(bar.getChildCount() - 1), 0, name).getParent());
        return shown(main, fragment);
    }

    /** The view of the tab fragment that is shown. */
    static View shown(MainActivity main, Class<? extends Fragment> fragment) {
        // A fragment counts only if it is of the class and also visible, so other fragments listed
        // by the manager are skipped.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f) && f.isVisible()) {
                return f.getView();
            }
        }
        throw new AssertionError(fragment.getSimpleName() + " not shown");
    }

    static void layout(Activity activity) {
        // A 5000 px height lets long lists create most of their rows at once.
        layout(activity, 5000);
    }

    static void layout(Activity activity, int height) {
        View root = activity.getWindow().getDecorView();
        // Exact specs of 720 px by height force a full measure and layout of the window, which
        // gives RecyclerViews the size they need to create rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, height);
        idle();
    }

    /** The TextView under root showing text (below the view with id within, when it is not 0). */
    static TextView find(View root, int within, String text) {
        // A nonzero within narrows the search to that descendant before walking.
        if (within != 0) {
            root = root.findViewById(within);
        }
        // isShown skips text that is hidden, so a matching label in a hidden view is not returned.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Children are searched with 0, so within applies only at the top call.
                TextView found = find(((ViewGroup) root).getChildAt(i), 0, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing matches; row turns that into an assertion failure that names the text.
        return null;
    }

    /** The list row that shows text. */
    static View row(View root, String text) {
        View v = find(root, 0, text);
        assertTrue("no row " + text, v != null);
        // Climbs from the text until the parent is a RecyclerView, so the returned view is the
        // whole row that takes the click.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}

/*
 * Drives the member-centre tab and the screens it opens. Each test signs in a fresh user, opens
 * the tab and waits until the profile replaces the nickname placeholder. It then works a screen
 * and checks both what the screen shows and what member/myList returns afterwards. The fields main
 * and my are set by openMy and read by personal, settings and several tests, so openMy must run
 * first wherever they are used. Some flows read private state through reflection: the verification
 * code the app received, and ShareSDK's cached WeChat platform, which is cleared afterwards.
 */
package com.weltebex.souzanweb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.weltebex.souzanweb.activity.AboutUsActivity;
import com.weltebex.souzanweb.activity.BindAlipayActivity;
import com.weltebex.souzanweb.activity.MainActivity;
import com.weltebex.souzanweb.activity.ModifyMobileNumberActivity;
import com.weltebex.souzanweb.activity.ModifyNicknameActivity;
import com.weltebex.souzanweb.activity.MyTagActivity;
import com.weltebex.souzanweb.activity.PersonalDataActivity;
import com.weltebex.souzanweb.activity.SettingActivity;
import com.weltebex.souzanweb.activity.UpdatePassWActivity;
import com.weltebex.souzanweb.activity.WebActivity;
import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.bean.GetCodeBean;
import com.weltebex.souzanweb.bean.MyBean;
import com.weltebex.souzanweb.dialog.WeChatDialog;
import com.weltebex.souzanweb.fragment.MyFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/** Issue 17: the member centre behind the login gate of tab 会员中心 (jobs I1–I13, I34, I35). */
public class MemberTest extends AppTestCase {

    /**
     * The activity and member fragment view are null until openMy runs.
     */
    private MainActivity main;
    private View my;

    /** A fresh user signed in, the member tab tapped and its profile shown; returns the uid. */
    private String openMy() {
        String uid = signIn();
        main = start(MainActivity.class);
        my = ShopTest.tab(main, "会员中心", MyFragment.class);
        // The name view shows the placeholder "昵称" until the profile reply is bound. The wait ends
        // on any other text.
        idleUntil("profile", () -> !"昵称".equals(text(my.findViewById(R.id.tv_user_name))));
        return uid;
    }

    private PersonalDataActivity personal() {
        // Tapping the user name opens personal data. It reads my, so openMy must have run.
        click(my.findViewById(R.id.tv_user_name));
        return next(main, PersonalDataActivity.class);
    }

    private SettingActivity settings() {
        click(my.findViewById(R.id.iv_setting));
        return next(main, SettingActivity.class);
    }

    /**
     * Clicks the entry view and expects the next started activity to be of the given class.
     */
    private static <T extends Activity> T open(Activity from, int entry, Class<T> screen) {
        click(from.findViewById(entry));
        return next(from, screen);
    }

    /** Waits for the app's replies: the loading dialog of its requests closes once they are handled. */
    private static void awaitReplies() {
        // Ends only when no dialog Robolectric has seen is still showing. A screen that keeps any
        // other dialog open would keep this waiting.
        idleUntil("replies", () -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    private static JSONObject profile(String uid) {
        // optJSONObject returns null when the reply has no data object, so a caller's opt calls
        // would then throw a NullPointerException.
        return post("member/myList", "user_id", uid).optJSONObject("data");
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The value of a personal-data row (its second child). */
    private static String row(Activity a, int id) {
        // Each personal-data row holds a label first and its value at child index 1.
        return text(((ViewGroup) a.findViewById(id)).getChildAt(1));
    }

    /**
     * Searches depth first and returns the first TextView whose text equals the given text
     * exactly, or null if there is none. The loop condition stops at any view that is not a
     * ViewGroup.
     */
    private static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(text(root))) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String clip() {
        ClipboardManager c = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Throws a NullPointerException when nothing has been copied, because there is then no
        // primary clip.
        return c.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The WebActivity an entry opens: its title and the page it loads. */
    private static String page(Activity from, int entry, String title) {
        WebActivity web = open(from, entry, WebActivity.class);
        assertEquals(title, text(web.findViewById(R.id.title_bar_tv)));
        // Returns the last URL the WebView was asked to load, so callers can match its ending or
        // its start.
        return shadowOf((WebView) web.findViewById(R.id.cus_webview)).getLastLoadedUrl();
    }

    @Test
    public void dashboardShowsTheServersProfile() {
        JSONObject p = profile(openMy());
        assertEquals(p.optString("nickname"), text(my.findViewById(R.id.tv_user_name)));
        assertEquals("邀请码：" + p.optString("invite_code"), text(my.findViewById(R.id.tv_invitation_code)));
        assertEquals("账号：" + p.optString("username"), text(my.findViewById(R.id.tv_account_number)));
        assertEquals("可提现额：¥" + p.optString("blance_money"), text(my.findViewById(R.id.tv_balance)));
        assertEquals(p.optString("width_content"), text(my.findViewById(R.id.tv_desc)));
        // Uses optDouble or optInt to match each label's formatting. A value of 0 reads as "0.0"
        // through optDouble but as "0" through optInt.
        assertEquals("" + p.optDouble("month_money"), text(my.findViewById(R.id.tv_this_month_forecast)));
        assertEquals("" + p.optInt("today_money"), text(my.findViewById(R.id.tv_today_forecast)));
        assertEquals("" + p.optInt("last_month_estimate"), text(my.findViewById(R.id.tv_last_month_forecast)));
        assertEquals("" + p.optDouble("last_month_settlement"), text(my.findViewById(R.id.tv_last_month_close_account)));
        // Each banner's first child is a ViewPager. Its adapter count must equal the length of the
        // banner array in the profile.
        assertEquals(p.optJSONArray("banner").length(),
                ((ViewPager) ((ViewGroup) my.findViewById(R.id.my_xb_xbanner)).getChildAt(0)).getAdapter().getCount());
        assertEquals(p.optJSONArray("mid_banner").length(),
                ((ViewPager) ((ViewGroup) my.findViewById(R.id.my_xb_xbanner1)).getChildAt(0)).getAdapter().getCount());
    }

    @Test
    public void copiesTheInviteCodeAndTheAccount() {
        JSONObject p = profile(openMy());
        click(my.findViewById(R.id.ll_invitation_code_copy));
        // The copied text keeps the label prefix, not only the code.
        assertEquals("邀请码：" + p.optString("invite_code"), clip());
        assertEquals("复制成功", lastToast());
        click(my.findViewById(R.id.ll_account_number_copy));
        assertEquals("账号：" + p.optString("username"), clip());
    }

    @Test
    public void customerServiceCopiesTheServersWeChatId() {
        String weChat = profile(openMy()).optString("weixin_server");
        click(my.findViewById(R.id.ll_dedicated_customer_service));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(weChat, text(dialog.findViewById(R.id.dialog_wechae_number)));
        // Copying closes the WeChat dialog. A confirm dialog then follows, and its affirm button
        // tries to open WeChat, which Robolectric does not have installed.
        click(dialog.findViewById(R.id.dialog_wechae_fz));
        assertEquals(weChat, clip());
        assertFalse(dialog.isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.affirm_affirm));
        assertEquals("您还没有安装微信", lastToast());
    }

    @Test
    public void customerServiceWaitsForTheProfile() {
        // The uid "0" makes the server answer "用户不存在", so no profile is bound. The
        // customer-service entry then opens no WeChatDialog.
        BaseApplication.BasePreferences.saveUid("0");
        main = start(MainActivity.class);
        my = ShopTest.tab(main, "会员中心", MyFragment.class);
        idleUntil("the refusal", () -> "用户不存在".equals(lastToast()));
        click(my.findViewById(R.id.ll_dedicated_customer_service));
        assertFalse(ShadowDialog.getLatestDialog() instanceof WeChatDialog);
    }

    @Test
    public void personalDataShowsTheProfile() {
        JSONObject p = profile(openMy());
        PersonalDataActivity data = personal();
        assertEquals(p.optString("nickname"), row(data, R.id.ll_user_name));
        assertEquals(p.optString("register_time"), row(data, R.id.ll_registration_time));
    }

    @Test
    public void changesTheAvatarWithAnAlbumPicture() throws Exception {
        String uid = openMy();
        String before = profile(uid).optString("avatar");
        PersonalDataActivity data = personal();
        click(data.findViewById(R.id.ll_img));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.head_dialog_album));
        // Choosing the album starts an ACTION_PICK intent for a result. The test answers it with
        // the URI of a PNG file.
        Intent pick = shadowOf(data).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(data.getFilesDir(), "photo.png");
        // Writes an 8×8 RGB PNG that serves as the picked photo.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(data).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idleUntil("upload", () -> "头像修改成功".equals(lastToast()));
        String avatar = profile(uid).optString("avatar");
        assertNotEquals(before, avatar);
        File served = new File(data.getFilesDir(), "served.png");
        // Downloads the avatar URL the profile now holds. The bytes must equal the uploaded file,
        // so the upload is stored unchanged.
        try (InputStream in = new URL(avatar).openStream()) {
            Files.copy(in, served.toPath());
        }
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(served.toPath()));
        // The dashboard reloads: its avatar now opens personal data with the new picture.
        idleUntil("dashboard reload", () -> {
            // Each attempt taps the avatar and reads the MyBean extra of the started activity. The
            // wait holds until the reloaded profile carries the new avatar.
            click(my.findViewById(R.id.iv_user_img));
            Intent shown = shadowOf(main).getNextStartedActivity();
            return avatar.equals(((MyBean) shown.getSerializableExtra("myBean")).getData().getAvatar());
        });
    }

    @Test
    public void changesTheNickname() {
        openMy();
        PersonalDataActivity data = personal();
        ModifyNicknameActivity modify = open(data, R.id.ll_user_name, ModifyNicknameActivity.class);
        // An empty field is refused with a toast before any request is sent.
        click(modify.findViewById(R.id.qmui_sure));
        assertEquals("请输入昵称", lastToast());
        type(modify, R.id.et_user_name, "小赞");
        click(modify.findViewById(R.id.qmui_sure));
        idleUntil("dashboard reload", () -> "小赞".equals(text(my.findViewById(R.id.tv_user_name))));
        assertTrue(modify.isFinishing());
        // Both the dashboard and the personal-data row show the new name once the edit screen
        // finishes.
        assertEquals("小赞", row(data, R.id.ll_user_name));
    }

    private static MyTagActivity tags(PersonalDataActivity data) {
        MyTagActivity tags = open(data, R.id.ll_my_lable, MyTagActivity.class);
        // The tag screen loads its choices by request, so the clicks must wait until the loading
        // dialog closes.
        awaitReplies();
        return tags;
    }

    @Test
    public void savesTheProfileTags() {
        openMy();
        PersonalDataActivity data = personal();
        MyTagActivity tags = tags(data);
        click(tags.findViewById(R.id.mytag_woman_relative));
        String[] chosen = {"已婚", "90后", "美食", "家电"}; // 职业 left untouched
        for (String tag : chosen) {
            click(find(tags.getWindow().getDecorView(), tag));
        }
        click(tags.findViewById(R.id.mytag_ok_btn));
        // The screen finishes once the save reply arrives. Reopening it below reloads the tags,
        // which shows they were stored.
        idleUntil("saved", tags::isFinishing);
        tags = tags(data);
        assertEquals(View.VISIBLE, tags.findViewById(R.id.mytag_woman_selet).getVisibility());
        assertEquals(View.GONE, tags.findViewById(R.id.mytag_man_selet).getVisibility());
        for (String tag : chosen) {
            assertTrue(tag, find(tags.getWindow().getDecorView(), tag).isSelected());
        }
        // Unchosen tags of the same groups stay unselected after the reload.
        assertFalse(find(tags.getWindow().getDecorView(), "单身").isSelected());
        assertFalse(find(tags.getWindow().getDecorView(), "自由").isSelected());
    }

    @Test
    public void clearsTheCacheOnlyWhenConfirmed() throws Exception {
        openMy();
        PersonalDataActivity data = personal();
        File cached = new File(data.getCacheDir(), "page.tmp");
        // A one-byte file stands for cached content. It must survive a cancel and vanish after a
        // confirm.
        Files.write(cached.toPath(), new byte[]{1});
        click(data.findViewById(R.id.qmui_clear_cache));
        assertEquals("确定清除缓存?", text(ShadowDialog.getLatestDialog().findViewById(R.id.affirm_title)));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.affirm_cancel));
        assertTrue(cached.exists());
        click(data.findViewById(R.id.qmui_clear_cache));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.affirm_affirm));
        assertFalse(cached.exists());
        assertEquals("已清除缓存", lastToast());
    }

    @Test
    public void bindsAlipay() {
        String uid = openMy();
        SettingActivity settings = settings();
        BindAlipayActivity bind = open(settings, R.id.ll_alipay_binding, BindAlipayActivity.class);
        click(bind.findViewById(R.id.acty_bindalipay_okBtn));
        // The name is checked before the account, so the empty form reports the name first.
        assertEquals("请输入姓名!", lastToast());
        type(bind, R.id.acty_bindalipay_name, "张三");
        click(bind.findViewById(R.id.acty_bindalipay_okBtn));
        assertEquals("请输入支付宝账号!", lastToast());
        type(bind, R.id.acty_bindalipay_ID, "zhangsan@example.com");
        click(bind.findViewById(R.id.acty_bindalipay_okBtn));
        idleUntil("bound", bind::isFinishing);
        JSONObject p = profile(uid);
        assertEquals(1, p.optInt("is_alipay"));
        assertEquals("zhangsan@example.com", p.optString("alipay_name"));
        assertEquals("张三", p.optString("real_name"));
        // Once the profile shows is_alipay as 1, the entry refuses to bind again.
        click(settings.findViewById(R.id.ll_alipay_binding));
        assertEquals("您已经绑定了支付宝!", lastToast());
    }

    @Test
    public void bindsWeChatFromSettings() throws Exception {
        String uid = openMy();
        SettingActivity settings = settings();
        assertEquals("前往设置", text(settings.findViewById(R.id.wx_bind_status)));
        PlatformDb db = ShareSDK.getPlatform(Wechat.NAME).getDb();
        // Appending the uid and System.nanoTime makes the union id differ from run to run, so the
        // server sees a WeChat account it has not bound before.
        String unionid = "union" + uid + System.nanoTime();
        db.put("unionid", unionid);
        db.put("openid", "open" + uid);
        db.put("nickname", "微信用户");
        db.put("icon", "");
        try {
            click(settings.findViewById(R.id.ll_wx_binding));
            // The binding is done when the server stores the union id as the profile's wechat_id.
            // The label then changes to "已绑定".
            idleUntil("binding", () -> unionid.equals(profile(uid).optString("wechat_id")));
            idleUntil("label", () -> "已绑定".equals(text(settings.findViewById(R.id.wx_bind_status))));
        } finally {
            // The stand-in's profile stays for the JVM: forget it, so the next test starts signed out of WeChat.
            Field platform = ShareSDK.class.getDeclaredField("wechat");
            platform.setAccessible(true);
            platform.set(null, null);
        }
    }

    @Test
    public void changesThePhoneNumberWithBothCodes() throws Exception {
        openMy();
        // The signed-in user's phone number is stored as the user name, and the form starts with
        // it filled in.
        String old = BaseApplication.BasePreferences.readUserName();
        ModifyMobileNumberActivity modify = open(settings(), R.id.ll_modify_phone_number, ModifyMobileNumberActivity.class);
        assertEquals(old, text(modify.findViewById(R.id.mobilen_num_edit)));
        click(modify.findViewById(R.id.security_code_btn));
        awaitReplies();
        // A wrong code keeps the form on the old-phone step.
        type(modify, R.id.security_code_edit, "x");
        click(modify.findViewById(R.id.modify_ok_btn));
        assertEquals("请输入正确验证码!", lastToast());
        assertEquals("原手机号", text(modify.findViewById(R.id.mobilen_num_text)));
        // The code the old phone received, as the app got it.
        Field sent = ModifyMobileNumberActivity.class.getDeclaredField("thisInfo");
        sent.setAccessible(true);
        // The app keeps the code reply in its private field thisInfo. Typing that code moves the
        // form to the new-phone step.
        type(modify, R.id.security_code_edit, ((GetCodeBean) sent.get(modify)).getData().getCode());
        click(modify.findViewById(R.id.modify_ok_btn));
        assertEquals("新手机号", text(modify.findViewById(R.id.mobilen_num_text)));
        // newPhone supplies a number the server has not registered, so the change is not refused
        // as a duplicate.
        String phone = newPhone();
        type(modify, R.id.mobilen_num_edit, phone);
        click(modify.findViewById(R.id.security_new_code_btn));
        awaitReplies();
        // The code the new phone receives (asked for once more, as its SMS would tell it).
        String code = post("member/get_code", "phone", phone, "type", "update").optJSONObject("data").optString("code");
        type(modify, R.id.security_code_edit, code);
        click(modify.findViewById(R.id.modify_ok_btn));
        idleUntil("dashboard reload", () -> ("账号：" + phone).equals(text(my.findViewById(R.id.tv_account_number))));
        assertTrue(modify.isFinishing());
        assertEquals(phone, BaseApplication.BasePreferences.readUserName());
        // The password 123456 from sign-in now works only with the new number.
        assertEquals(200, post("member/login", "username", phone, "password", "123456").optInt("code"));
        assertNotEquals(200, post("member/login", "username", old, "password", "123456").optInt("code"));
    }

    @Test
    public void changesThePasswordOnlyWithTheOldOne() {
        openMy();
        String phone = BaseApplication.BasePreferences.readUserName();
        UpdatePassWActivity update = open(settings(), R.id.ll_change_password, UpdatePassWActivity.class);
        // The old password is checked first, then the new one, and each empty field has its own
        // toast.
        click(update.findViewById(R.id.acty_pudatepass_ok_btn));
        assertEquals("请输入旧密码!", lastToast());
        type(update, R.id.acty_pudatepass_code_edit, "000000");
        click(update.findViewById(R.id.acty_pudatepass_ok_btn));
        assertEquals("请输入新密码!", lastToast());
        type(update, R.id.acty_pudatepass_pass_edit, "654321");
        click(update.findViewById(R.id.acty_pudatepass_ok_btn));
        // A wrong old password keeps the screen open. Only the right one lets it finish.
        idleUntil("refusal", () -> "原密码错误".equals(lastToast()));
        assertFalse(update.isFinishing());
        type(update, R.id.acty_pudatepass_code_edit, "123456");
        click(update.findViewById(R.id.acty_pudatepass_ok_btn));
        idleUntil("change", update::isFinishing);
        // After the change, only 654321 signs the user in.
        assertEquals(200, post("member/login", "username", phone, "password", "654321").optInt("code"));
        assertNotEquals(200, post("member/login", "username", phone, "password", "123456").optInt("code"));
    }

    @Test
    public void settingsOpenTheAgreementAndThePrivacyPages() {
        openMy();
        SettingActivity settings = settings();
        // The expected titles keep the trailing spaces the screens show.
        assertTrue(page(settings, R.id.ll_yonghuxieyi, "用户协议 ").endsWith("/information/index?id=15"));
        assertTrue(page(settings, R.id.ll_yinsizhengce, "隐私政策 ").endsWith("/information/goH5"));
    }

    @Test
    public void aboutUsShowsTheVersion() {
        openMy();
        AboutUsActivity about = open(main, R.id.ll_about_us, AboutUsActivity.class);
        assertEquals("关于我们", text(about.findViewById(R.id.title_bar_tv)));
        // Checks the version label text exactly.
        assertEquals("版本号：1.0", text(about.findViewById(R.id.tv_version)));
    }

    @Test
    public void dashboardEntriesOpenTheFaqAndPromotionPages() {
        openMy();
        assertTrue(page(main, R.id.ll_questions, "常见问题 ").endsWith("/information/index?id=11"));
        // The expected titles carry the same trailing spaces as their labels. The recharge entry
        // loads an outside page, so only its start is checked.
        assertTrue(page(main, R.id.ll_item_newA, "领红包  ").endsWith("/information/index?id=3"));
        assertTrue(page(main, R.id.ll_item_newB, "信用卡  ").endsWith("/information/index?id=16"));
        assertTrue(page(main, R.id.ll_item_newC, "囤好货 ").endsWith("/information/index?id=2"));
        assertTrue(page(main, R.id.ll_item_newD, "充值中心 ").startsWith("https://market.m.taobao.com/apps/recharge/"));
    }
}

/*
 * Drives the account screens end to end under Robolectric, against a backend reached through
 * post(), which the tests also call directly to create users, read SMS codes and check results.
 * Each test opens a screen through MainActivity or starts one with an Intent. It types into fields
 * with setText, taps, and waits with idleUntil for a toast, a finishing activity or a started
 * activity. Sign-ins are checked by assertSignedIn, which compares the stored preferences and the
 * JPush alias and tags with the backend's profile for the stored uid. The main field is set by
 * loginGate and read by later memberCentre calls in the same test.
 */
package com.weltebex.souzanweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.weltebex.souzanweb.activity.BindingPhoneActivity;
import com.weltebex.souzanweb.activity.BindingSetActivity;
import com.weltebex.souzanweb.activity.LoginActivity;
import com.weltebex.souzanweb.activity.MainActivity;
import com.weltebex.souzanweb.activity.RegisterActivity;
import com.weltebex.souzanweb.activity.RetrievePasswordActivity;
import com.weltebex.souzanweb.activity.SettingActivity;
import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.fragment.HomeFragment;
import com.weltebex.souzanweb.fragment.MyFragment;
import com.weltebex.souzanweb.jpush.JPushutils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

/** Jobs B1–B8: log in, register, reset the password, WeChat sign-in and binding, log out, account deletion. */
public class AccountTest extends AppTestCase {

    /**
     * Password given to every account made by account() and typed by the tests that log in with
     * it; b3 replaces it with abc789 for its own user.
     */
    private static final String PASS = "123456";
    /**
     * Icon URL put into the WeChat profile and expected back unchanged in the extras of the
     * activity that the WeChat login starts.
     */
    private static final String ICON = "http://127.0.0.1/wx.png";

    /**
     * Set by loginGate to the MainActivity it starts, so the same test can later open that
     * activity's member centre; b7 uses its own local instead.
     */
    private MainActivity main;

    @Test
    public void b1_loginFromMemberCentreGate() {
        // The account exists on the backend only, so the app is still logged out and the
        // member-centre tab leads to the login screen.
        String phone = newPhone();
        account(phone);
        LoginActivity login = loginGate();
        loginWith(login, phone, "654321");
        idleUntil("wrong password refused", () -> "密码错误".equals(lastToast()));
        // A refused login must store no session, so the uid preference stays at its empty default.
        assertEquals("", BaseApplication.BasePreferences.readUid());
        // The same LoginActivity is used for the second try; it finishes only on success.
        loginWith(login, phone, PASS);
        idleUntil("login", login::isFinishing);
        assertSignedIn(phone);
        // After sign-in the member centre must show the backend's nickname and, behind the label
        // prefix, its invite code.
        JSONObject me = myList(BaseApplication.BasePreferences.readUid());
        View my = memberCentre(main);
        assertEquals(me.optString("nickname"), ((TextView) my.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("邀请码：" + me.optString("invite_code"),
                ((TextView) my.findViewById(R.id.tv_invitation_code)).getText().toString());
    }

    @Test
    public void passwordFieldTakesSixteenLettersAndDigits() {
        TextView password = loginGate().findViewById(R.id.ap_password);
        // setText still runs the field's input filters: abc#1 contains #, and the whole text is
        // dropped, not just that character.
        password.setText("abc#1");
        assertEquals("", password.getText().toString());
        // Twenty letters and digits are cut to the first sixteen, abcdefghij plus 012345.
        password.setText("abcdefghij0123456789");
        assertEquals("abcdefghij012345", password.getText().toString());
    }

    @Test
    public void b2_registerWithSmsCode() {
        // The inviter's code is entered on the form so the new user appears in the inviter's
        // distribution list at the end.
        JSONObject inviter = account(newPhone());
        LoginActivity login = loginGate();
        click(login.findViewById(R.id.tv_regist));
        RegisterActivity register = next(login, RegisterActivity.class);
        String phone = newPhone();
        String code = requestCode(register, phone, "reg");
        type(register, R.id.ap_password, PASS);
        type(register, R.id.et_code, inviter.optString("invite_code"));
        // Appending 9 makes a code that differs from the one issued, so the wrong-code toast must
        // come and the form must stay open.
        type(register, R.id.av_verification, code + "9");
        click(register.findViewById(R.id.qmui_login));
        idleUntil("wrong code refused", () -> "验证码错误".equals(lastToast()));
        assertFalse(register.isFinishing());
        type(register, R.id.av_verification, code);
        click(register.findViewById(R.id.qmui_login));
        idleUntil("registered", register::isFinishing);
        assertEquals("注册成功", lastToast());
        // Registration is confirmed on the backend: the new phone logs in with PASS and gets code
        // 200.
        assertEquals(200, post("member/login", "username", phone, "password", PASS).optInt("code"));
        // The list is searched for phone.substring(7), the tail from index 7 on; for an 11-digit
        // number that is its last four digits.
        assertTrue(post("member/my_distribution", "user_id", inviter.optString("id"), "type", "1").toString()
                .contains(phone.substring(7)));
    }

    @Test
    public void b3_resetForgottenPassword() {
        String phone = newPhone();
        LoginActivity login = loginGate();
        click(login.findViewById(R.id.tv_forget_password));
        RetrievePasswordActivity retrieve = next(login, RetrievePasswordActivity.class);
        type(retrieve, R.id.au_phone, phone);
        // The phone is not registered yet, so the code request must be refused and the button must
        // stay enabled, because the countdown that disables it never starts.
        click(retrieve.findViewById(R.id.get_verification));
        idleUntil("unknown phone refused", () -> "该手机号未注册".equals(lastToast()));
        assertTrue(retrieve.findViewById(R.id.get_verification).isEnabled());
        // Only now is the account created; the same form then asks again with the find code type.
        account(phone);
        type(retrieve, R.id.av_verification, requestCode(retrieve, phone, "find"));
        type(retrieve, R.id.ap_password, "abc789");
        click(retrieve.findViewById(R.id.qmui_login));
        idleUntil("password reset", retrieve::isFinishing);
        // The retrieve screen was opened from login, which is still open and is used again to sign
        // in with the new password.
        loginWith(login, phone, "abc789");
        idleUntil("login with the new password", login::isFinishing);
        assertSignedIn(phone);
    }

    @Test
    public void b4_weChatLogin() {
        // Resets the WeChat platform first, so the first tap finds no unionid in its db and must
        // not sign in.
        PlatformDb wechat = freshWechat();
        String phone = newPhone();
        String unionid = "wx" + phone;
        // Links the unionid to a fresh account on the backend, so the later WeChat login resolves
        // to this phone.
        post("we_chat/obtain_zhuce2", "user_id", account(phone).optString("id"), "unionid", unionid, "sex", "1");
        LoginActivity login = loginGate();
        click(login.findViewById(R.id.wx_login_iv));
        assertEquals("授权失败", toast());
        // Filling the db with a unionid, nickname and icon lets the second tap sign in.
        wechat.put("unionid", unionid);
        wechat.put("nickname", "阿微");
        wechat.put("icon", ICON);
        click(login.findViewById(R.id.wx_login_iv));
        idleUntil("WeChat login", login::isFinishing);
        assertSignedIn(phone);
    }

    @Test
    public void b5_bindPhoneAfterFirstWeChatLogin() {
        JSONObject inviter = account(newPhone());
        PlatformDb wechat = freshWechat();
        String phone = newPhone();
        // This unionid is unknown to the backend, so the WeChat login must hand over to
        // BindingPhoneActivity instead of signing in.
        String unionid = "wx" + phone;
        wechat.put("unionid", unionid);
        wechat.put("nickname", "阿微");
        wechat.put("icon", ICON);
        LoginActivity login = loginGate();
        click(login.findViewById(R.id.wx_login_iv));
        // A one-element array carries the Intent out of the lambda, which can capture only
        // effectively final locals. getNextStartedActivity also removes the Intent it returns, so
        // the Intent must be kept at the moment it matches.
        Intent[] started = new Intent[1];
        idleUntil("BindingPhoneActivity", () -> (started[0] = shadowOf(login).getNextStartedActivity()) != null
                && BindingPhoneActivity.class.getName().equals(started[0].getComponent().getClassName()));
        // Concatenating the three extras checks all of them in one assertion, in the order
        // unionid, nickname, icon.
        assertEquals(unionid + "阿微" + ICON, started[0].getStringExtra("unionid")
                + started[0].getStringExtra("nickname") + started[0].getStringExtra("icon"));
        // Robolectric does not start the next activity by itself, so it is started here with the
        // captured Intent.
        BindingPhoneActivity bind = start(BindingPhoneActivity.class, started[0]);
        // Submitting the empty form must ask for the phone first.
        click(bind.findViewById(R.id.qmui_login));
        assertEquals("请输入手机号", toast());
        type(bind, R.id.av_verification, requestCode(bind, phone, "reg"));
        type(bind, R.id.ap_password, PASS);
        type(bind, R.id.et_code, inviter.optString("invite_code"));
        click(bind.findViewById(R.id.qmui_login));
        idleUntil("bound", bind::isFinishing);
        String uid = assertSignedIn(phone);
        memberCentre(main);
        // The WeChat nickname becomes the new user's nickname, and the unionid resolves to the new
        // uid on the backend.
        assertEquals("阿微", myList(uid).optString("nickname"));
        assertEquals(uid, post("we_chat/obtain", "unionid", unionid).optJSONObject("data").optString("id"));
        // The inviter sees the bound user by that nickname.
        assertTrue(post("member/my_distribution", "user_id", inviter.optString("id"), "type", "1").toString()
                .contains("阿微"));
    }

    @Test
    public void b6_weChatBindingForm() {
        String uid = signIn();
        // The form is started directly with WeChat extras for a user who is already signed in; the
        // unionid is built from the uid, so it differs per test user.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindingSetActivity.class)
                .putExtra("nickname", "阿微").putExtra("icon", ICON).putExtra("unionid", "wx" + uid);
        BindingSetActivity form = start(BindingSetActivity.class, intent);
        // Starting the form binds WeChat without any tap, after which the backend holds the
        // unionid as wechat_id.
        idleUntil("WeChat bound", () -> "微信绑定成功".equals(toast()));
        assertEquals("wx" + uid, myList(uid).optString("wechat_id"));
        // The form then checks its fields in order: phone first, then verification code.
        click(form.findViewById(R.id.qmui_login));
        assertEquals("请输入手机号", toast());
        type(form, R.id.au_phone, newPhone());
        click(form.findViewById(R.id.qmui_login));
        assertEquals("请输入验证码", toast());
    }

    @Test
    public void b7_logOut() {
        String uid = signIn();
        // Alias and tags are set first so the test can show that logging out clears both.
        JPushutils.setAlias(RuntimeEnvironment.getApplication(), uid);
        JPushutils.setTags(RuntimeEnvironment.getApplication(), Collections.singleton(uid));
        MainActivity main = start(MainActivity.class);
        SettingActivity settings = openSettings(main);
        click(settings.findViewById(R.id.tv_login_out));
        // The logout tap only opens a confirmation dialog; the session is cleared by its affirm
        // button.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.affirm_affirm));
        SharedPreferences prefs = prefs();
        // Concatenating the four preferences into one empty string requires each of uid, token,
        // user_name and avatar to be empty.
        assertEquals("", prefs.getString("uid", "") + prefs.getString("token", "") + prefs.getString("user_name", "")
                + prefs.getString("avatar", ""));
        // has_warranty is not removed but set to 2.
        assertEquals(2, prefs.getInt("has_warranty", 0));
        assertNull(JPushInterface.currentAlias());
        assertTrue(JPushInterface.currentTags().isEmpty());
        // Only the settings screen closes; MainActivity stays and shows the home fragment again
        // with the member centre hidden.
        assertTrue(settings.isFinishing());
        assertFalse(main.isFinishing());
        assertFalse(fragment(main, HomeFragment.class).isHidden());
        assertTrue(fragment(main, MyFragment.class).isHidden());
    }

    @Test
    public void b8_accountDeletionRequest() {
        signIn();
        SettingActivity settings = openSettings(start(MainActivity.class));
        // tv_login_ou2t is the account-deletion entry; tapping it must show a dialog at once.
        click(settings.findViewById(R.id.tv_login_ou2t));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // idleFor advances the main looper by 500 ms of clock time, running the delayed work that
        // must close the dialog and show the toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("该账号注销申请已提交！", lastToast());
    }

    /** Registers a user on the backend only (the app stays logged out); returns its session. */
    private static JSONObject account(String phone) {
        // Registers with a code read from the backend and an empty invitation code, then logs in;
        // callers read id and invite_code from the returned data.
        post("member/register", "username", phone, "code", smsCode(phone, "reg"), "password", PASS,
                "invitation_code", "");
        return post("member/login", "username", phone, "password", PASS).optJSONObject("data");
    }

    /** The code the phone gets by SMS for this phone and type. */
    private static String smsCode(String phone, String type) {
        // The backend returns the issued code in data.code, so no real SMS is needed; the tests
        // use reg for registration and find for password reset.
        return post("member/get_code", "phone", phone, "type", type).optJSONObject("data").optString("code");
    }

    /** Types the phone, taps 获取验证码, waits for its countdown; returns the code the phone then gets. */
    private static String requestCode(Activity form, String phone, String type) {
        type(form, R.id.au_phone, phone);
        View button = form.findViewById(R.id.get_verification);
        click(button);
        // The button turning disabled means the app's own request was accepted and its countdown
        // began; only then is the code read.
        idleUntil("countdown", () -> !button.isEnabled());
        return smsCode(phone, type);
    }

    /** Taps the member-centre tab of a logged-out app: its login gate opens LoginActivity. */
    private LoginActivity loginGate() {
        // Stores the started MainActivity in main for later memberCentre calls.
        main = start(MainActivity.class);
        // The navigation bar's second child is a ViewGroup holding the tabs, and its child 4 is
        // the member-centre tab, the index AddressOrderTest selects with selectTab(4).
        click(((ViewGroup) main.getNavigationBar().getChildAt(1)).getChildAt(4));
        return next(main, LoginActivity.class);
    }

    /**
     * Types both fields and taps login without waiting, so callers wait for a toast or for the
     * activity to finish.
     */
    private static void loginWith(LoginActivity login, String phone, String password) {
        type(login, R.id.au_phone, phone);
        type(login, R.id.ap_password, password);
        click(login.findViewById(R.id.qmui_login));
    }

    /** The member centre of a logged-in app, then its settings button. */
    private static SettingActivity openSettings(MainActivity main) {
        // memberCentre waits for the loaded profile before the settings button is tapped.
        click(memberCentre(main).findViewById(R.id.iv_setting));
        return next(main, SettingActivity.class);
    }

    /** Taps the member-centre tab of a logged-in app; returns its view once 账号： shows the stored user. */
    private static View memberCentre(MainActivity main) {
        View my = ShopTest.tab(main, "会员中心", MyFragment.class);
        TextView account = my.findViewById(R.id.tv_account_number);
        // The label is compared with the stored user name, so the wait ends only once the fragment
        // shows the signed-in user's account.
        String expected = "账号：" + BaseApplication.BasePreferences.readUserName();
        idleUntil("profile", () -> expected.equals(account.getText().toString()));
        return my;
    }

    /** The stored session and the JPush alias and tags are those of the user with this phone; returns the uid. */
    private static String assertSignedIn(String phone) {
        // Each stored field is compared with the backend's profile for the stored uid.
        SharedPreferences prefs = prefs();
        String uid = prefs.getString("uid", "");
        JSONObject me = myList(uid);
        assertEquals(phone, me.optString("username"));
        assertEquals(phone, prefs.getString("user_name", ""));
        assertEquals(me.optString("avatar"), prefs.getString("avatar", ""));
        assertEquals(me.optString("invite_code"), prefs.getString("invitation", ""));
        // The default -1 makes a missing has_warranty fail even when is_authorization is 0.
        assertEquals(me.optInt("is_authorization"), prefs.getInt("has_warranty", -1));
        assertFalse(prefs.getString("token", "").isEmpty());
        // The alias and the one tag JPush holds must both equal the uid.
        assertEquals(uid, JPushInterface.currentAlias());
        assertEquals(Collections.singleton(uid), JPushInterface.currentTags());
        return uid;
    }

    /** The text of the last toast, also of one shown with its own view (utilcode's ToastUtils). */
    private static String toast() {
        // getTextOfLatestToast is null for a toast shown with its own view, and then the text
        // comes from the first TextView inside that view; with no toast, or a plain text toast,
        // lastToast() answers.
        Toast toast = ShadowToast.getLatestToast();
        return ShadowToast.getTextOfLatestToast() != null || toast == null ? lastToast() : text(toast.getView());
    }

    /**
     * Depth-first search that returns the text of the first TextView, or null when the tree holds
     * none.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // The loop condition stops at once for a view that is neither a TextView nor a ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    private static JSONObject myList(String uid) {
        // The backend's profile of a uid, taken from data; tests compare it with stored
        // preferences and shown labels.
        return post("member/myList", "user_id", uid).optJSONObject("data");
    }

    private static SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE; the session assertions read uid, token and the other
        // keys from this file.
        return RuntimeEnvironment.getApplication().getSharedPreferences("souzan_preferences", 0);
    }

    /**
     * setText skips the keyboard but still passes through the field's input filters.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static Fragment fragment(MainActivity main, Class<? extends Fragment> type) {
        // Returns the first fragment of that class in the activity's fragment manager and fails
        // the test when none is attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A WeChat sign-in stand-in with no profile in it (the platform is one instance for the whole run). */
    private static PlatformDb freshWechat() {
        // Clears ShareSDK's static wechat field by reflection, so the next getPlatform builds a
        // new platform whose db holds no profile; without this a unionid put by an earlier test
        // would remain.
        try {
            java.lang.reflect.Field instance = ShareSDK.class.getDeclaredField("wechat");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A reflective failure fails the test as an AssertionError.
            throw new AssertionError(e);
        }
        return ShareSDK.getPlatform(Wechat.NAME).getDb();
    }
}

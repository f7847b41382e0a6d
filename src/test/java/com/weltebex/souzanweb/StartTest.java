/*
 * Covers the first run: the welcome consent dialog and its two agreement links, the answers to the
 * permission request, the three-page guide and main's bottom tabs. State passes between steps
 * through the BaseApplication.BasePreferences flags read by isIsOne and readIsGuide; tests set or
 * check them to steer which screen welcome opens. answer feeds a permission result as the user
 * would give it, link finds the clickable span over a word, and assertExits catches System.exit
 * through a temporary SecurityManager.
 */
package com.weltebex.souzanweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.weltebex.souzanweb.activity.GuideActivity;
import com.weltebex.souzanweb.activity.LoginActivity;
import com.weltebex.souzanweb.activity.MainActivity;
import com.weltebex.souzanweb.activity.WelcomeActivity;
import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.fragment.ClassifyFragment;
import com.weltebex.souzanweb.fragment.HomeFragment;
import com.weltebex.souzanweb.fragment.MyFragment;
import com.weltebex.souzanweb.fragment.NewGuidelinesFragment;
import com.weltebex.souzanweb.fragment.SelectShopNewFragment;
import com.weltebex.souzanweb.view.GuideView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Jobs A1–A4: consent, permissions and splash, the guide, the five tabs. */
public class StartTest extends AppTestCase {

    /** A1: the links open the two agreements, declining exits, agreeing records it and asks for permissions. */
    @Test
    public void consent() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.dialog_content);
        link(content, "用户协议").onClick(content);
        // The two agreement links start activities with ids 15 and 200.
        assertEquals(15, shadowOf(welcome).getNextStartedActivity().getIntExtra("id", 0));
        link(content, "隐私协议").onClick(content);
        assertEquals(200, shadowOf(welcome).getNextStartedActivity().getIntExtra("id", 0));
        // Closing the dialog exits the process and leaves isOne true.
        assertExits(() -> click(dialog.findViewById(R.id.dialog_close)));
        idle();
        assertTrue(BaseApplication.BasePreferences.isIsOne());
        // Agreeing clears isOne, dismisses the dialog and requests permissions that include the
        // four listed below.
        click(dialog.findViewById(R.id.dialog_ok));
        assertFalse(BaseApplication.BasePreferences.isIsOne());
        assertFalse(dialog.isShowing());
        assertTrue(Arrays.asList(shadowOf(welcome).getLastRequestedPermission().requestedPermissions)
                .containsAll(Arrays.asList(Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)));
    }

    /** A2: denied → toast and settings; partly granted → settings/cancel dialog; all → guide, once read → main. */
    @Test
    public void permissions() {
        // With isOne already false, welcome requests permissions on start, so answer can reply at
        // once.
        BaseApplication.BasePreferences.saveIsOne(false);
        WelcomeActivity welcome = start(WelcomeActivity.class);
        // Granting none gives the permanent-refusal toast and opens the app's details settings.
        answer(welcome, 0);
        assertEquals("被永久拒绝授权，请手动授予权限", lastToast());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(welcome).getNextStartedActivity().getAction());
        welcome = start(WelcomeActivity.class);
        // Granting only the first permission shows a dialog whose negative button finishes
        // welcome.
        answer(welcome, 1);
        click(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(welcome.isFinishing());
        welcome = start(WelcomeActivity.class);
        // 99 exceeds the number asked for, so every permission is granted; with the guide flag
        // unset, welcome opens the guide.
        answer(welcome, 99);
        next(welcome, GuideActivity.class);
        // With the guide flag set, welcome goes straight to main.
        BaseApplication.BasePreferences.saveIsGuide(true);
        next(start(WelcomeActivity.class), MainActivity.class);
    }

    /** A3: paging past the third page, or the experience button, records the guide as read and opens main. */
    @Test
    public void guide() {
        GuideActivity guide = start(GuideActivity.class);
        GuideView pager = guide.findViewById(R.id.guide_guide_view);
        assertEquals(3, pager.getAdapter().getCount());
        // Index 2 is the last of the three pages; only moving to 3, past the end, records the
        // guide as read.
        pager.setCurrentItem(2);
        assertFalse(BaseApplication.BasePreferences.readIsGuide());
        pager.setCurrentItem(3);
        assertTrue(BaseApplication.BasePreferences.readIsGuide());
        next(guide, MainActivity.class);
        BaseApplication.BasePreferences.saveIsGuide(false);
        guide = start(GuideActivity.class);
        pager = guide.findViewById(R.id.guide_guide_view);
        pager.setCurrentItem(2);
        idle();
        // The second route reaches main through the 立即体验 button on the last page, which also
        // finishes the guide.
        click(find(pager, "立即体验"));
        assertTrue(BaseApplication.BasePreferences.readIsGuide() && guide.isFinishing());
        next(guide, MainActivity.class);
    }

    /** A4: four open tabs, the member centre behind the login gate, Back twice within 2 s exits. */
    @Test
    public void mainTabs() {
        MainActivity main = start(MainActivity.class);
        // Child 1 of the navigation bar holds the five tab buttons, indexes 0 to 4.
        ViewGroup tabs = (ViewGroup) main.getNavigationBar().getChildAt(1);
        Class<?>[] shown = {HomeFragment.class, ClassifyFragment.class, SelectShopNewFragment.class,
                NewGuidelinesFragment.class};
        // Clicking from index 3 down to 0 makes each click change the shown fragment.
        for (int i = 3; i >= 0; i--) {
            click(tabs.getChildAt(i));
            assertEquals(shown[i], visible(main).getClass());
        }
        // Logged out, tab 4 starts LoginActivity and HomeFragment stays shown.
        click(tabs.getChildAt(4));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(HomeFragment.class, visible(main).getClass());
        signIn();
        click(tabs.getChildAt(4));
        assertEquals(MyFragment.class, visible(main).getClass());
        // The first Back only toasts; the second, straight after, exits.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", lastToast());
        assertExits(() -> main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }

    /** Grants the first n requested permissions as the user would and denies the rest. */
    private static void answer(Activity activity, int n) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        String[] asked = request.requestedPermissions;
        int[] results = new int[asked.length];
        for (int i = 0; i < asked.length; i++) {
            // Permissions before index n are granted: with n = 1 and four permissions asked, only
            // the first is granted.
            results[i] = i < n ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            if (i < n) {
                // Granting in the shadow application as well makes permission checks agree with
                // the result passed to the activity.
                shadowOf(activity.getApplication()).grantPermissions(asked[i]);
            }
        }
        activity.onRequestPermissionsResult(request.requestCode, asked, results);
        idle();
    }

    static ClickableSpan link(TextView view, String word) {
        int at = view.getText().toString().indexOf(word);
        // The spans are taken over the word's range, and the first one is returned.
        return ((Spanned) view.getText()).getSpans(at, at + word.length(), ClickableSpan.class)[0];
    }

    private static View find(View view, String text) {
        // Unlike find in ShopTest, this match has no isShown check, so hidden text also counts.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The loop condition tests for ViewGroup, so leaf views end the walk without looping.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Fragment visible(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Returns the first visible fragment, or null when none is visible.
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    /** Runs the action with System.exit turned into an exception, and checks that it exits. */
    @SuppressWarnings("removal")
    static void assertExits(Runnable action) {
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }

            // Left empty so every other permission check passes while this manager is installed.
            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            action.run();
            // fail throws an AssertionError, not a SecurityException, so an action that did not
            // exit is not caught below.
            fail("did not exit");
        } catch (SecurityException e) {
            assertEquals("exit", e.getMessage());
        } finally {
            // The previous manager is restored even when the assertion fails.
            System.setSecurityManager(old);
        }
    }
}

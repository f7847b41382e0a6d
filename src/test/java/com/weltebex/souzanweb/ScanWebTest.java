/*
 * Drives three screens under Robolectric: the QR scanner, the agreement pages opened from the
 * welcome dialog's links, and a page opened with a title and an address in its intent. Each test
 * starts an activity and acts on its views or on the shadowed WebView. It then checks the toasts,
 * the started intents, the loaded URLs and whether the activity is finishing. The url helper reads
 * the last URL loaded into cus_webview, so WebActivity and Web2Activity share it.
 */
package com.weltebex.souzanweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.weltebex.souzanweb.activity.MainActivity;
import com.weltebex.souzanweb.activity.RegisterActivity;
import com.weltebex.souzanweb.activity.ScanQRCodeActivity;
import com.weltebex.souzanweb.activity.Web2Activity;
import com.weltebex.souzanweb.activity.WebActivity;
import com.weltebex.souzanweb.activity.WelcomeActivity;
import com.weltebex.souzanweb.view.ScanQRCodeView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** Jobs K1, L1, L2: scanning an invite code, the information pages, a partner page. */
public class ScanWebTest extends AppTestCase {

    /**
     * Common prefix of the information page addresses; the tests append the path each page is
     * expected to load.
     */
    private static final String INFO = "http://test.app-backend.example/interfaces/information/";

    /** K1: an invite code opens registration with the code filled in; other text only toasts; the scanner closes. */
    @Test
    public void scanInviteCode() {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.iv_scan));
        ScanQRCodeActivity scan = next(main, ScanQRCodeActivity.class);
        ((ScanQRCodeView) scan.findViewById(R.id.scan_qr_code_view)).decode("souzanID:AB12CD");
        assertTrue(scan.isFinishing());
        // Only the scanner closes, so main stays underneath and the second scan below can start
        // from it again.
        assertFalse(main.isFinishing());
        RegisterActivity register = next(scan, RegisterActivity.class);
        assertEquals("AB12CD", ((TextView) register.findViewById(R.id.et_code)).getText().toString());
        click(main.findViewById(R.id.iv_scan));
        scan = next(main, ScanQRCodeActivity.class);
        ((ScanQRCodeView) scan.findViewById(R.id.scan_qr_code_view)).decode("https://example.org/x");
        assertEquals("不是本应用的二维码", lastToast());
        assertTrue(scan.isFinishing());
    }

    /** L1: the consent links load the pages built for ids 15 and 200; Back walks the page history, then closes. */
    @Test
    public void informationPage() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        // The consent dialog is already showing once the welcome screen starts, so its content
        // text holds the clickable links.
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content);
        StartTest.link(content, "隐私协议").onClick(content);
        assertEquals(INFO + "goH5", url(next(welcome, WebActivity.class)));
        StartTest.link(content, "用户协议").onClick(content);
        WebActivity web = next(welcome, WebActivity.class);
        // The expected title keeps its trailing space, so the comparison is exact on it.
        assertEquals("服务协议 ", ((TextView) web.findViewById(R.id.title_bar_tv)).getText().toString());
        assertEquals(INFO + "index?id=15", url(web));
        WebView page = web.findViewById(R.id.cus_webview);
        ShadowWebView engine = shadowOf(page);
        // The shadowed WebView keeps only the history the test pushes, so this entry gives the
        // later Back something to return to.
        engine.pushEntryToHistory(INFO + "index?id=15");
        // An http address is loaded in the same WebView, so the last loaded URL becomes the one
        // for id 16.
        engine.getWebViewClient().shouldOverrideUrlLoading(page, INFO + "index?id=16");
        assertEquals(INFO + "index?id=16", url(web));
        // A tel: address leaves the loaded URL at id 16 and instead starts an activity that
        // carries the tel: URI.
        engine.getWebViewClient().shouldOverrideUrlLoading(page, "tel:10086");
        assertEquals(INFO + "index?id=16", url(web));
        assertEquals("tel:10086", shadowOf(web).getNextStartedActivity().getDataString());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());
        engine.pushEntryToHistory(INFO + "index?id=16");
        // With two entries pushed, the first Back goes back to the page for id 15.
        web.onBackPressed();
        assertEquals(INFO + "index?id=15", page.getUrl());
        // With no history left, Back only shows a toast and keeps the activity; a second press
        // straight after finishes it.
        web.onBackPressed();
        assertEquals("再按一次退出", lastToast());
        assertFalse(web.isFinishing());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    /** L2: a partner page shows its title and loads its address. */
    @Test
    public void partnerPage() {
        String address = "https://example.org/partner?id=3";
        // The title and url extras are the only inputs; the test reads both back from the title
        // bar and the WebView.
        Web2Activity web = start(Web2Activity.class, new Intent(RuntimeEnvironment.getApplication(),
                Web2Activity.class).putExtra("title", "天猫超市").putExtra("url", address));
        assertEquals("天猫超市", ((TextView) web.findViewById(R.id.title_bar_tv)).getText().toString());
        assertEquals(address, url(web));
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW,
                ((WebView) web.findViewById(R.id.cus_webview)).getSettings().getMixedContentMode());
    }

    /**
     * Works for any activity whose layout holds cus_webview, by asking the WebView's shadow for
     * its last loaded URL.
     */
    private static String url(android.app.Activity web) {
        return shadowOf((WebView) web.findViewById(R.id.cus_webview)).getLastLoadedUrl();
    }
}

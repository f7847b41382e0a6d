/*
 * Base for the Robolectric screen tests. Before each test it sets the zcx.http.server property,
 * which post reads as its base URL, to a local Backend's address. After each test it waits until
 * no HTTP call is running and the main looper is idle. Subclasses drive screens with start, next
 * and click, each of which idles the main looper so that posted work runs before the assertions.
 * idleUntil polls for replies that come from background threads, and post and signIn reach the
 * backend directly to set up users and data without going through screens.
 */
package com.weltebex.souzanweb;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.weltebex.souzanweb.backend.Backend;
import com.weltebex.souzanweb.base.BaseApplication;
import com.zcx.helper.http.HttpCalls;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/** Runs the app under Robolectric against the backend replacement on loopback. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /**
     * Counter behind newPhone. It is seeded from the nanosecond clock mod 1,000,000 so that
     * numbers differ from one run to another as well as within a run, and it is shared atomically
     * by every test in the JVM.
     */
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 1000000));

    @Before
    public void pointAtBackend() {
        // Only the first test in the JVM starts the backend. The property then stays set, so later
        // tests reuse the same server, and a value supplied from outside skips the start
        // altogether.
        if (System.getProperty("zcx.http.server") == null) {
            System.setProperty("zcx.http.server", Backend.start(0).getServerUrl());
        }
    }

    /** A reply still on its way would reach the main looper while the next test sets up, before it has an app. */
    @After
    public void settle() {
        // This uses the same 15-second limit as idleUntil, so a reply that never arrives fails the
        // test that sent it rather than the next one.
        idleUntil("the requests in flight", () -> HttpCalls.running() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run, and the HTTP layer's background replies reach it, until the condition holds. */
    protected static void idleUntil(String what, BooleanSupplier condition) {
        // Once 15 s have passed, the assertion fails with "timed out waiting for …". The condition
        // is tested after each idle, so one that is already true returns after a single pass. The
        // 10 ms sleep gives background threads time to post their replies.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the steps with the app pointed at another server address, then points it back at the backend. */
    protected static <T> T atServer(String address, Supplier<T> steps) {
        // The old address is restored in the finally block, so a step that fails still leaves
        // later code and later tests pointed at the backend.
        String server = System.getProperty("zcx.http.server");
        System.setProperty("zcx.http.server", address);
        try {
            return steps.get();
        } finally {
            System.setProperty("zcx.http.server", server);
        }
    }

    protected static void click(View view) {
        // performClick returns false when the view has no click listener, so this asserts that the
        // tap was handled. The idle then runs whatever the listener posted.
        assertTrue(view.performClick());
        idle();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static <T extends Activity> T start(Class<T> activity) {
        return start(activity, null);
    }

    protected static <T extends Activity> T start(Class<T> activity, Intent intent) {
        // setup takes the activity through create, start and resume before the idle lets its first
        // posted work run.
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(activity)
                : Robolectric.buildActivity(activity, intent);
        T started = controller.setup().get();
        idle();
        return started;
    }

    /** The activity the given one started last, created and resumed. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // activity can be taken only once. That same intent then builds the new activity, so its
        // extras reach it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(expected.getName()));
        return start(expected, intent);
    }

    protected static String newPhone() {
        // Example: a counter value of 123457 gives 139 followed by 00123457, an 11-digit number.
        // The modulo keeps the suffix to eight digits once the counter passes 99,999,999.
        return "139" + String.format("%08d", PHONES.incrementAndGet() % 100000000);
    }

    /** A direct call to the backend, for test set-up only. */
    protected static JSONObject post(String inlet, String... keysAndValues) {
        try {
            // keysAndValues are read as key, value pairs, so ("phone", p, "type", "reg") becomes
            // phone=p&type=reg, with only the values URL-encoded. An odd count throws, and the
            // catch wraps that.
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < keysAndValues.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=')
                        .append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
            }
            // The property holds the base URL and inlet is appended with no separator, so inlet
            // must be a relative path such as member/login.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("zcx.http.server") + inlet).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
                // The \A delimiter makes next() return the whole body as one token. getInputStream
                // throws on an error status (400 or above), and that failure, like any other,
                // surfaces as a RuntimeException.
                return new JSONObject(s.useDelimiter("\\A").next());
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Registers a new user on the backend and stores its session the way LoginActivity does; returns the uid. */
    protected static String signIn() {
        String phone = newPhone();
        // Registration needs the code that get_code returns under data.code. The same fixed
        // password is then used to log in.
        String code = post("member/get_code", "phone", phone, "type", "reg").optJSONObject("data").optString("code");
        post("member/register", "username", phone, "code", code, "password", "123456", "invitation_code", "");
        JSONObject data = post("member/login", "username", phone, "password", "123456").optJSONObject("data");
        // The login reply's is_authorization becomes the has-warranty flag. Tests that need it set
        // call saveHasWarranty(1) after this.
        BaseApplication.BasePreferences.saveUid(data.optString("id"));
        BaseApplication.BasePreferences.saveUserName(data.optString("username"));
        BaseApplication.BasePreferences.saveToken(data.optString("token"));
        BaseApplication.BasePreferences.saveHasWarranty(data.optInt("is_authorization"));
        return data.optString("id");
    }
}

/*
 * Walks the launch path from WelcomeActivity through GuideActivity to MainActivity and records
 * what MainActivity shows. The welcome dialog is confirmed, requested permissions are granted, the
 * guide is left through experience, and the main screen gets three seconds to load. The visible
 * texts are printed, and the decor view is drawn into a 720 by 1280 PNG.
 */
package com.weltebex.souzanweb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltebex.souzanweb.activity.GuideActivity;
import com.weltebex.souzanweb.activity.MainActivity;
import com.weltebex.souzanweb.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (mvn test -Pstart): the launcher activity as a user starts it, against the backend
 * replacement; prints the texts of the screen it reaches and writes target/screenshots/start.png. Asserts nothing.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestCase {

    @Test
    public void start() throws Exception {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        // Confirms the welcome dialog and answers the permission request; only after both does
        // next expect GuideActivity.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok));
        grantRequestedPermissions(welcome);
        GuideActivity guide = next(welcome, GuideActivity.class);
        // experience is called directly with null and must then start MainActivity.
        guide.experience(null);
        MainActivity main = next(guide, MainActivity.class);
        // Runs the main looper every 50 ms for three seconds of wall-clock time, so work finishing
        // off the main thread can post its results; a single idle() runs only what is already
        // queued.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(50);
        }
        View root = main.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Screen " + main.getClass().getSimpleName() + ":\n" + texts);
        // Measures and lays out the decor view at the bitmap's 720 by 1280 size before drawing;
        // NATIVE graphics mode makes draw fill real pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        // Creates target/screenshots under the working directory when missing; an existing
        // start.png is overwritten.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    /** Answers the permission request as a user who grants everything. */
    static void grantRequestedPermissions(Activity activity) {
        // Takes the activity's most recent permission request; if it made none, request is null
        // and the next line throws.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Grants at the application level so later permission checks pass, then reports every
        // permission as granted to the activity's callback.
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // Runs whatever the callback queued on the main looper.
        idle();
    }

    private static void collectTexts(View view, StringBuilder out) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty TextView texts are kept, each on its own line indented by two spaces, in
        // depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

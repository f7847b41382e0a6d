// Stand-in for the JPush SDK's cn.jpush.android.api.JPushInterface (the push service is not rebuilt).
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the state the app gives the push service: no messages are ever pushed.
 */
public final class JPushInterface {

    private static boolean debugMode;
    private static Context context;
    private static String alias;
    private static Set<String> tags = new LinkedHashSet<>();

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /** sequence identifies the call in the SDK's asynchronous answer, which this stand-in has not. */
    public static void setAlias(Context ctx, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context ctx, int sequence) {
        alias = null;
    }

    public static void setTags(Context ctx, int sequence, Set<String> newTags) {
        tags = new LinkedHashSet<>(newTags);
    }

    public static void cleanTags(Context ctx, int sequence) {
        tags = new LinkedHashSet<>();
    }

    /** The alias now set, or null. */
    public static String currentAlias() {
        return alias;
    }

    /** The tags now set. */
    public static Set<String> currentTags() {
        return Collections.unmodifiableSet(tags);
    }
}

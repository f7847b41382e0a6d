package com.weltebex.souzanweb.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import java.util.Set;

/**
 * Binds the push service to the signed-in user (alias and tags) and unbinds it on signing out.
 */
public class JPushutils {

    /** Numbers each call, as the push service asks, to tell its answers apart. */
    private static int sequence;

    public static void setAlias(Context context, String alias) {
        JPushInterface.setAlias(context, ++sequence, alias);
    }

    public static void deleteAlias(Context context) {
        JPushInterface.deleteAlias(context, ++sequence);
    }

    public static void setTags(Context context, Set<String> tags) {
        JPushInterface.setTags(context, ++sequence, tags);
    }

    public static void cleanTags(Context context) {
        JPushInterface.cleanTags(context, ++sequence);
    }
}

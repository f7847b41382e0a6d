// Stand-in for Mob's com.mob.MobSDK (the Mob service is not rebuilt).
package com.mob;

import android.content.Context;

/**
 * Remembers the context it was started with; nothing else of Mob runs.
 */
public final class MobSDK {

    private static Context context;

    private MobSDK() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}

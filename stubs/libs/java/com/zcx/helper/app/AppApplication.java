// Stand-in for the zcx helper framework (com.zcx.helper): application with the live-activity list and the callback registry.
package com.zcx.helper.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppApplication extends Application {

    public static AppApplication INSTANCE;

    /** One registry for all screens: the callback each AppActivity/AppV4Fragment class registered last. */
    private static final Map<Class<?>, AppCallBack> CALL_BACKS = new HashMap<>();

    private final List<Activity> activities = new ArrayList<>();
    private AppInit appInit;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        CALL_BACKS.clear();
        for (Class<?> c = getClass(); c != null && appInit == null; c = c.getSuperclass()) {
            appInit = c.getAnnotation(AppInit.class);
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /** The @AppInit of the application class, or null when it has none. */
    public AppInit getAppInit() {
        return appInit;
    }

    /** The most recently created activity that is still alive, or null. */
    public Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) {
                return activities.get(i);
            }
        }
        return null;
    }

    /** Finishes the current (top) activity. */
    public void finishActivity() {
        Activity top = getTopActivity();
        if (top != null) {
            top.finish();
        }
    }

    /** Finishes every live activity except those of the given classes. */
    public void retainActivity(Class<?>... keep) {
        List<Class<?>> kept = Arrays.asList(keep);
        for (Activity activity : new ArrayList<>(activities)) {
            if (!kept.contains(activity.getClass())) {
                activity.finish();
            }
        }
    }

    public AppCallBack getAppCallBack(Class<?> owner) {
        return findAppCallBack(owner);
    }

    /** Registers the callback of the screen class owner; null removes it. */
    public static synchronized void putAppCallBack(Class<?> owner, AppCallBack callBack) {
        if (callBack == null) {
            CALL_BACKS.remove(owner);
        } else {
            CALL_BACKS.put(owner, callBack);
        }
    }

    public static synchronized AppCallBack findAppCallBack(Class<?> owner) {
        return CALL_BACKS.get(owner);
    }
}

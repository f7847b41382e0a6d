// Stand-in for ShareSDK's cn.sharesdk.framework.Platform (third-party sign-in; the service is not rebuilt).
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

/**
 * Sign-in answers on the main thread: onError unless a profile has been put in the db (by a
 * test), else onComplete with that profile. The profile stands for the account the client signs
 * in with, so removeAccount drops the authorization but not the profile.
 */
public class Platform {

    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean ssoDisabled;
    private boolean authorized;

    protected Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disable) {
        ssoDisabled = disable;
    }

    /** Whether the platform's client app is there to sign in with. */
    public boolean isClientValid() {
        return db.hasProfile();
    }

    public boolean isAuthValid() {
        return authorized && db.hasProfile();
    }

    public void removeAccount(boolean removeCookie) {
        authorized = false;
    }

    public PlatformDb getDb() {
        return db;
    }

    /** Signs in (if needed) and fetches the user's profile; account null means the signed-in user. */
    public void showUser(String account) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (db.hasProfile()) {
                    authorized = true;
                    listener.onComplete(Platform.this, ACTION_USER_INFOR, db.exportProfile());
                } else {
                    listener.onError(Platform.this, ACTION_USER_INFOR, new Throwable(name + " sign-in is not available"));
                }
            }
        });
    }
}

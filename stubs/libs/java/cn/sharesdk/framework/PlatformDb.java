// Stand-in for ShareSDK's cn.sharesdk.framework.PlatformDb (the platform's stored account data).
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * The signed-in user's profile (unionid, openid, nickname, icon...). Empty by default: only a
 * test puts a profile here, and without one the platform refuses sign-in.
 */
public class PlatformDb {

    private final HashMap<String, String> values = new HashMap<>();

    public void put(String key, String value) {
        values.put(key, value);
    }

    public String get(String key) {
        return values.get(key);
    }

    boolean hasProfile() {
        return !values.isEmpty();
    }

    HashMap<String, Object> exportProfile() {
        return new HashMap<String, Object>(values);
    }
}

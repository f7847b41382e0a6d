package com.weltebex.souzanweb.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The values the app keeps between runs: the signed-in user, first-launch flags, the located city
 * and the search history. Each value has one key, so what one screen saves another reads.
 */
public class BasePreferences {

    private static final String UID = "uid";
    private static final String TOKEN = "token";
    private static final String HAS_WARRANTY = "has_warranty";
    private static final String USER_NAME = "user_name";
    private static final String AVATAR = "avatar";
    private static final String PHONE = "phone";
    private static final String INVITATION = "invitation";
    private static final String USER_LEVEL = "user_level";
    private static final String IS_GUIDE = "is_guide";
    private static final String IS_ONE = "is_one";
    private static final String CITY = "city";
    private static final String LAT = "lat";
    private static final String LNG = "lng";
    private static final String ADDRESS = "address";
    private static final String TAO_ONE = "tao_one";
    private static final String WEI_XIN_SERVICE = "wei_xin_service";
    private static final String HISTORY = "history";

    private final SharedPreferences sp;

    public BasePreferences(Context context) {
        this(context, "souzan_preferences");
    }

    protected BasePreferences(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    private String read(String key) {
        return sp.getString(key, "");
    }

    /** The signed-in user's id; "" when signed out. */
    public void saveUid(String uid) {
        put(UID, uid);
    }

    public String readUid() {
        return read(UID);
    }

    /** The uid of a third-party sign-in; it is the same user id, so it is kept under the same key. */
    public void saveAppUid(String uid) {
        saveUid(uid);
    }

    public String readAppUid() {
        return readUid();
    }

    public void saveToken(String token) {
        put(TOKEN, token);
    }

    public String getToken() {
        return read(TOKEN);
    }

    /**
     * The Taobao authorisation flag as the server gives it (is_authorization): 1 authorised, any
     * other value (2 after signing out, 0 never) not.
     */
    public void saveHasWarranty(int hasWarranty) {
        sp.edit().putInt(HAS_WARRANTY, hasWarranty).apply();
    }

    public boolean hasWarranty() {
        return sp.getInt(HAS_WARRANTY, 0) == 1;
    }

    /** The account name, which is the phone number the user signs in with. */
    public void saveUserName(String userName) {
        put(USER_NAME, userName);
    }

    public String readUserName() {
        return read(USER_NAME);
    }

    public void saveAvatar(String avatar) {
        put(AVATAR, avatar);
    }

    public void savePhone(String phone) {
        put(PHONE, phone);
    }

    public void saveInvitation(String invitation) {
        put(INVITATION, invitation);
    }

    public void saveUserLevel(String userLevel) {
        put(USER_LEVEL, userLevel);
    }

    /** Whether the guide pages were gone through; false until then. */
    public void saveIsGuide(boolean isGuide) {
        sp.edit().putBoolean(IS_GUIDE, isGuide).apply();
    }

    public boolean readIsGuide() {
        return sp.getBoolean(IS_GUIDE, false);
    }

    /** Whether this is the first launch (the first-launch notice is still to be agreed); true until then. */
    public void saveIsOne(boolean isOne) {
        sp.edit().putBoolean(IS_ONE, isOne).apply();
    }

    public boolean isIsOne() {
        return sp.getBoolean(IS_ONE, true);
    }

    /** The located city; "" before the first fix. */
    public void saveCity(String city) {
        put(CITY, city);
    }

    public String readCity() {
        return read(CITY);
    }

    public void saveLat(String lat) {
        put(LAT, lat);
    }

    public void saveLng(String lng) {
        put(LNG, lng);
    }

    public void saveAddress(String address) {
        put(ADDRESS, address);
    }

    public void saveTaoOne(String taoOne) {
        put(TAO_ONE, taoOne);
    }

    public void saveWeiXinService(String weiXinService) {
        put(WEI_XIN_SERVICE, weiXinService);
    }

    /**
     * Puts key first in the history, dropping an earlier equal entry and the oldest entries beyond
     * max.
     */
    public void putHistory(String key, int max) {
        List<String> history = getHistory();
        history.remove(key);
        history.add(0, key);
        while (history.size() > max) {
            history.remove(history.size() - 1);
        }
        put(HISTORY, new Gson().toJson(history));
    }

    /** The history, newest first; a new list on each call. */
    public List<String> getHistory() {
        List<String> history = new Gson().fromJson(read(HISTORY), new TypeToken<List<String>>() {
        }.getType());
        return history == null ? new ArrayList<String>() : history;
    }

    public void clearHistory() {
        sp.edit().remove(HISTORY).apply();
    }
}

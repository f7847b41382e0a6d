package com.weltebex.souzanweb.base;

import android.content.Context;

/**
 * The history of chosen cities: the history part of BasePreferences, kept in a store of its own so
 * it stays apart from the search history.
 */
public class BasePreferencesCity extends BasePreferences {

    public BasePreferencesCity(Context context) {
        super(context, "souzan_city_preferences");
    }
}

package com.bradator.manager.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings (vault password, security question and answer, added categories).
 */
public class SharedPreferencesFactory {
    private static final String NAME = "app_settings";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * null when nothing is stored under the key.
     */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void saveString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}

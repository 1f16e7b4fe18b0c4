/*
 * Reads and writes settings in one private SharedPreferences file. The privacy-consent flag has
 * its own key; int and string values live under caller-chosen keys in the same file.
 */
package com.brarefen.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small settings kept in one SharedPreferences file.
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "common_config";
    private static final String KEY_AGREE_PRIVACY = "agree_privacy";

    private static SharedPreferences sp(Context context) {
        // The application context makes the result the same whichever Activity or Service is
        // passed in.
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Whether the user has agreed to the privacy terms.
     */
    public static boolean getArgeePrivacy(Context context) {
        // False until setArgeePrivacy(true) has been stored.
        return sp(context).getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public static void setArgeePrivacy(Context context, boolean agree) {
        // apply saves to disk in the background, and a following get in this process already sees
        // the new value.
        sp(context).edit().putBoolean(KEY_AGREE_PRIVACY, agree).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /**
     * The stored string, or null when none is stored.
     */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }
}

/*
 * Returns ANDROID_ID when the system gives a non-empty one, and otherwise a UUID that is generated
 * the first time it is needed and kept in the preferences file device_info.
 */
package com.lorvadex.module_user.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * A stable id for this device: ANDROID_ID, or else a random UUID made once and kept.
 */
public class DeviceInfoHelper {

    private static final String PREFS = "device_info";
    private static final String KEY_DEVICE_ID = "device_id";

    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String saved = prefs.getString(KEY_DEVICE_ID, null);
        // Only the first fallback call generates a UUID. apply writes it in the background while
        // the value is returned at once, and later fallback calls read it back. A non-empty
        // ANDROID_ID always takes priority over the stored UUID.
        if (saved == null) {
            saved = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DEVICE_ID, saved).apply();
        }
        return saved;
    }
}

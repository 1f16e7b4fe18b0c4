/*
 * Returns the manifest meta-data value CHANNEL as a string, or "default" when the app has no
 * meta-data, when the key is absent, or when its own package cannot be found.
 */
package com.brarefen.modulepay.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Reads the app's distribution channel from the manifest meta-data "CHANNEL".
 */
public class AppChannelHelper {

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get("CHANNEL");
                if (channel != null) {
                    // Numeric manifest values arrive as Integer, so 1001 becomes "1001".
                    return String.valueOf(channel);
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "default";
    }
}

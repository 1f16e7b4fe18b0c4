/*
 * Measures and empties the app's internal cache directory and also its external cache directory
 * when the platform returns one. getTotalCacheSize adds the recursive sizes of both and formats
 * the total with formatSize. clearAllCache walks the same two directories and deletes their
 * contents depth first.
 */
package com.bradator.manager.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache directories (internal and, when present, external).
 */
public class CacheDataManager {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        File external = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage isn't available, so that part is
        // left out of the total.
        if (external != null) {
            size += getFolderSize(external);
        }
        return formatSize(size);
    }

    /**
     * Deletes what the cache directories hold; the directories themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            deleteContents(external);
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for a directory it can't read or on an I/O error, and such a
        // directory counts as 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children go first because File.delete fails on a directory that isn't empty.
                deleteContents(child);
            }
            // The result is ignored, so a file that can't be deleted stays where it is and the
            // walk goes on.
            child.delete();
        }
    }

    /**
     * Bytes as text with one decimal: "0.0M" when empty, else K below 1 MB, M below 1 GB, else G.
     */
    public static String formatSize(long bytes) {
        if (bytes <= 0) {
            return "0.0M";
        }
        // Example: 1536 bytes gives 1.5, shown as "1.5K". 5,242,880 bytes gives 5120 K, which is
        // not below 1024, so it becomes "5.0M".
        double kb = bytes / 1024d;
        if (kb < 1024) {
            return oneDecimal(kb) + "K";
        }
        double mb = kb / 1024d;
        if (mb < 1024) {
            return oneDecimal(mb) + "M";
        }
        return oneDecimal(mb / 1024d) + "G";
    }

    private static String oneDecimal(double value) {
        // Locale.US keeps the decimal point a dot whatever the device language is.
        return String.format(Locale.US, "%.1f", value);
    }
}

package com.bradator.manager.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * The app's own settings (vault password, security question and answer, added categories).
 */
public class SharedPreferencesFactory {
    private static final String NAME = "app_settings";
    private static final String HASH_PREFIX = "pbkdf2$";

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

    /**
     * Stores a salted PBKDF2 hash of the value under the key, never the value itself.
     */
    public static void saveHash(Context context, String key, String value) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        saveString(context, key, HASH_PREFIX + Base64.encodeToString(salt, Base64.NO_WRAP) + "$"
                + Base64.encodeToString(pbkdf2(value, salt), Base64.NO_WRAP));
    }

    /**
     * Whether the value matches what saveHash stored under the key. A value that earlier versions
     * stored as plain text is compared as it is, and stored hashed once it matches.
     */
    public static boolean matchesHash(Context context, String key, CharSequence value) {
        String stored = getString(context, key);
        if (stored == null || !stored.startsWith(HASH_PREFIX)) {
            boolean same = stored != null && stored.contentEquals(value);
            if (same) {
                saveHash(context, key, stored);
            }
            return same;
        }
        String[] parts = stored.substring(HASH_PREFIX.length()).split("\\$");
        byte[] hash = pbkdf2(value.toString(), Base64.decode(parts[0], Base64.NO_WRAP));
        return MessageDigest.isEqual(hash, Base64.decode(parts[1], Base64.NO_WRAP));
    }

    private static byte[] pbkdf2(String value, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(value.toCharArray(), salt, 10000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}

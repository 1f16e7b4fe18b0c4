package com.lorvadex.module_user.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.brarefen.common.base.VTBApplication;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lorvadex.module_user.bean.UserInfo;

/**
 * The signed-in user, kept as JSON in the preferences file "user_info" under the key "user_info".
 */
public class UserManager {

    private static final String PREFS = "user_info";
    private static final String KEY_USER = "user_info";
    private static volatile UserManager instance;
    private final Gson gson = new Gson();

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    /** The stored user, or null when nobody is signed in (or the stored JSON is unreadable). */
    public UserInfo getUserInfo() {
        String json = prefs().getString(KEY_USER, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return gson.fromJson(json, UserInfo.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** A signed-in user whose membership has a type and has not expired. */
    public boolean isVip() {
        UserInfo user = getUserInfo();
        return user != null && user.getVipType() > 0 && user.getVipExpireTime() > System.currentTimeMillis();
    }

    public int getVipType() {
        UserInfo user = getUserInfo();
        return user == null ? 0 : user.getVipType();
    }

    public void clearUserInfo() {
        prefs().edit().remove(KEY_USER).apply();
    }

    private SharedPreferences prefs() {
        return VTBApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}

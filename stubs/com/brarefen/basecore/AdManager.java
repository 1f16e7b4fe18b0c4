// Stand-in for the ad service: no ads are shown.
package com.brarefen.basecore;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for the ad service: no ad is ever shown and every callback continues at once. The VIP
 * system is on ({@link #isUnlocked()}); the update-notice switch is kept in SharedPreferences.
 */
public class AdManager {

    private static final String PREFS = "ad_manager";
    private static final String KEY_UPDATE_NOTIFY = "update_notify";
    private static final AdManager INSTANCE = new AdManager();

    /** Called when an ad is done with and the screen may go on (the stand-in: at once). */
    public interface AdFinishCallback {
        void onAdFinished();
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        // no ad SDK to start
    }

    /** The VIP system is on: gated features ask for membership instead of showing ads. */
    public boolean isUnlocked() {
        return true;
    }

    public boolean isAdShowing() {
        return false;
    }

    public void showInterstitialAd(Activity activity, String channel, AdFinishCallback callback) {
        callback.onAdFinished();
    }

    public void showSplashAd(Activity activity, ViewGroup container, AdFinishCallback callback) {
        callback.onAdFinished();
    }

    public void showBanner(Activity activity, String placement) {
    }

    public void showBannerAd(Activity activity, ViewGroup container) {
    }

    public void showNative(Activity activity, ViewGroup container) {
    }

    public void showPopupAd(Activity activity) {
    }

    public void showAd(Activity activity) {
    }

    public void recordPageView(Activity activity, String page) {
    }

    public boolean isUpdateNotifyOn(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_UPDATE_NOTIFY, true);
    }

    public void setUpdateNotify(Context context, boolean on) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_UPDATE_NOTIFY, on).apply();
    }
}

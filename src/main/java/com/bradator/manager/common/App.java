package com.bradator.manager.common;

import com.brarefen.common.base.VTBApplication;
import com.brarefen.common.utils.SharedPreferencesUtil;

/**
 * The app's Application: channel name and the addresses of its own terms and privacy pages.
 */
public class App extends VTBApplication {
    public static String channel = "official";
    public static String termsUrl = "file:///android_asset/terms.html";
    public static String privacyUrl = "file:///android_asset/privacy.html";

    @Override
    public void onCreate() {
        super.onCreate();
        // The SDKs start at consent; on later launches the stored consent starts them here.
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }
}

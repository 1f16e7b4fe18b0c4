// Stand-in for the sign-in service (there is none here): it signs nobody in.
package com.lorvadex.module_user.model;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.brarefen.modulenet.callback.RequestCallback;
import com.lorvadex.module_user.bean.UserInfo;

/**
 * Stand-in for the sign-in service: there is no such service here, so every request starts and
 * then fails with "登录服务不可用". Nobody is signed in or made VIP through it.
 */
public class UserModel {

    public static final String UNAVAILABLE = "登录服务不可用";

    /** Fetches the user's VIP state after a payment. */
    public static void syncVipStatus(Context context, String userId, RequestCallback<UserInfo> callback) {
        unavailable(callback);
    }

    /** Fetches the user's profile. */
    public static void getUserInfo(LifecycleOwner owner, String userId, RequestCallback<UserInfo> callback) {
        unavailable(callback);
    }

    /** Asks whether a phone number has an account. */
    public void checkPhoneIsRegister(LifecycleOwner owner, String phone, RequestCallback<Boolean> callback) {
        unavailable(callback);
    }

    private static void unavailable(RequestCallback<?> callback) {
        callback.onHandlerStart();
        callback.onFailed(UNAVAILABLE);
    }
}

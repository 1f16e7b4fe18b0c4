/*
 * Decides whether a feature may run: VIP users pass, others are sent to the purchase screen if
 * logged in or to the login screen if not, and the caller is told to stop.
 */
package com.brarefen.modulepay.utils;

import android.app.Activity;
import android.content.Intent;

import com.brarefen.basecore.AdManager;
import com.brarefen.modulepay.activity.VipActivity;
import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.manager.UserManager;

/**
 * 支付门禁
 *
 * 功能入口处调用 requireVip(activity)，未开通时跳转到购买页或登录页
 */
public class PayGate {

    /**
     * 是否为 VIP 用户
     */
    public static boolean isVipUser() {
        return UserManager.getInstance().isVip();
    }

    /**
     * Reports the ad manager's unlock state; requireVip does not consult it.
     */
    public static boolean isVipUnlocked() {
        return AdManager.getInstance().isUnlocked();
    }

    /**
     * 功能入口处调用：未开通 VIP 时，已登录则跳转到购买页，未登录则跳转到登录页，并返回 false。
     * 返回 true 时即可继续执行具体功能。
     */
    public static boolean requireVip(Activity activity) {
        // VIP status is not checked at all in this case.
        if (activity == null) return true; // activity 为空时直接放行

        if (isVipUser()) return true;

        // Non-null user info counts as logged in; either way false is returned right after the
        // screen starts, so the caller must stop and cannot learn the purchase or login outcome
        // from this call.
        if (UserManager.getInstance().getUserInfo() != null) {
            activity.startActivity(new Intent(activity, VipActivity.class));
        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
        return false;
    }
}

/*
 * Callbacks through which the VIP presenter reports order creation, payment outcome, user-info
 * refresh and token expiry to the screen.
 */
package com.brarefen.modulepay.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import com.brarefen.common.base.BaseView;
import com.lorvadex.module_user.bean.UserInfo;

public interface VipView extends BaseView {

    /**
     * 刷新充值信息
     *
     * @param suc
     * @param userInfo
     */
    void refreshPayInfo(boolean suc, UserInfo userInfo);

    /**
     * 创建订单返回结果
     * @param suc true=成功，false=失败
     */
    void createOrderIdFinish(boolean suc);

    /**
     * 支付结果
     * @param isPaySuccess true=成功，false=失败
     */
    void PayStatus(boolean isPaySuccess);

    /**
     * Has the same signature as Context.registerReceiver, so an Activity implementing this
     * interface already provides it.
     */
    Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter);

    /**
     * 口令失效，需要重新登录
     */
    void tokenFaild();


}

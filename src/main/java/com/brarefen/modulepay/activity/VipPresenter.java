package com.brarefen.modulepay.activity;

import androidx.lifecycle.LifecycleOwner;

import com.brarefen.common.base.BasePresenter;

/**
 * Order and refresh operations the purchase screen calls on its presenter.
 */
public interface VipPresenter extends BasePresenter {

    /**
     * 生成充值订单
     * @param lifecycleOwner
     * @param userId    用户id
     * @param deviceId  设备id
     * @param productId 产品id
     * @param payType   支付类型 微信或者支付宝
     */
    void createPayOrder(LifecycleOwner lifecycleOwner, String userId, String deviceId, int productId, int payType);

    /**
     * 刷新充值后的data
     * @param lifecycleOwner
     */
    void refreshUserPayInfo(LifecycleOwner lifecycleOwner);
}

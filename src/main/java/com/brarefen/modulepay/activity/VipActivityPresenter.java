/*
 * Turns an order request into an Alipay or WeChat payment and reports each stage back to the
 * VipView. createPayOrder asks PayViewModel for an order, and the observers set up in the
 * constructor react to whichever prepay value it publishes. They launch the matching SDK and tell
 * the view whether an order was created. Alipay results come back from a background task, and
 * WeChat results through a broadcast receiver registered on the view; both end in view.PayStatus.
 * refreshUserPayInfo reloads the user after payment and clears the pending-payment flag only when
 * that reload succeeds.
 */
package com.brarefen.modulepay.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brarefen.common.base.BaseCommonPresenter;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.modulenet.callback.RequestCallback;
import com.brarefen.modulepay.activity.wxapi.WXPayEntryActivity;
import com.brarefen.modulepay.bean.OrderInfo;
import com.brarefen.modulepay.model.PayViewModel;
import com.brarefen.modulepay.utils.PayConfig;
import com.lorvadex.module_user.bean.UserEvent;
import com.lorvadex.module_user.bean.UserInfo;
import com.lorvadex.module_user.constant.UserEventType;
import com.lorvadex.module_user.model.UserModel;
import com.lorvadex.module_user.manager.UserManager;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

public class VipActivityPresenter extends BaseCommonPresenter<VipView> implements VipPresenter {

    private final PayViewModel   payViewModel = new PayViewModel();
    private final UserModel      userModel    = new UserModel();
    /**
     * Context for the payment SDKs and for shared preferences.
     */
    private       Activity       activity;
    private       IWXAPI         wxApi;


    public VipActivityPresenter(Activity activity, VipView view) {
        super(view);
        this.activity = activity;
        // The observers and the receiver are set up here, before any order can be requested, so
        // every order created through this presenter is followed up.
        observeViewModels();
        IntentFilter filter = new IntentFilter(WXPayEntryActivity.ACTION_PAY_OK);
        filter.addAction(WXPayEntryActivity.ACTION_PAY_ERROR);
        // The receiver is registered through the view and listens for both WeChat payment outcome
        // actions.
        view.registerReceiver(payResultReceiver, filter);
    }

    private void observeViewModels() {
        payViewModel.wxPayPreId.observeForever(new Observer<OrderInfo>() {
            @Override
            public void onChanged(OrderInfo orderInfo) {
                if (orderInfo != null) {
                    // The order's app id is saved under WXAPI_KEY before the WeChat request is
                    // sent.
                    SharedPreferencesUtil.putString(activity, "WXAPI_KEY", orderInfo.getAppId());
                    // 在支付之前，先调用IWXAPI.registerApp将应用注册到微信
                    startWeChatPay(orderInfo);
                }
                // This is called for null as well. A null order means creation failed, and the
                // view hides its dialog and shows an error.
                view.createOrderIdFinish(orderInfo != null);
            }
        });
        payViewModel.aliPayPreId.observeForever(new Observer<String>() {
            @Override
            public void onChanged(String aliPayOrder) {
                if (aliPayOrder != null) {
                    startAliPay(aliPayOrder);
                }
                view.createOrderIdFinish(aliPayOrder != null);
            }

        });
        payViewModel.tokenVaild.observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean checkResult) {
                // Only an explicit false is handled. The view is told, the stored user is cleared,
                // and a logout event is posted to EventBus subscribers.
                if (!checkResult) {
                    view.tokenFaild();
                    UserManager.getInstance().clearUserInfo();
                    EventBus.getDefault().post(new UserEvent(UserEventType.LOGOUT, null));
                }
            }
        });
    }

    /**
     * 开始支付宝支付
     *
     * @param orderInfo
     */
    private void startAliPay(String orderInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends. It therefore runs on the io scheduler,
        // and its result is handled on the main thread.
        Observable.just(1).map(new Function<Integer, Map<String, String>>() {
            @Override
            public Map<String, String> apply(Integer integer) throws Exception {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.Observer<Map<String, String>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Map<String, String> result) {
                String resultStatus = result.get("resultStatus");
                // Example: a result with resultStatus "9000" reports success. Any other status, a
                // missing key or an exception inside the task reports failure.
                if (resultStatus != null && resultStatus.equals("9000")) {
                    view.PayStatus(true);
                } else {
                    view.PayStatus(false);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                view.PayStatus(false);
            }

            @Override
            public void onComplete() {

            }
        });

    }


    /**
     * 开始微信支付
     *
     * @param order_info
     */
    private void startWeChatPay(OrderInfo order_info) {

        // A new API instance is created and registered with the order's app id on every payment.
        wxApi = WXAPIFactory.createWXAPI(activity, null); //初始化微信api
        wxApi.registerApp(order_info.getAppId());
        PayReq request = new PayReq();
        request.appId = order_info.getAppId();
        request.partnerId = order_info.getPartnerId();
        request.prepayId = order_info.getPrepayId();
        request.packageValue = order_info.getPackageValue();
        request.nonceStr = order_info.getNonceStr();
        // PayReq holds the timestamp as a string, so the number is converted by concatenation.
        request.timeStamp = "" + order_info.getTimestamp();
        request.sign = order_info.getSign();
        wxApi.sendReq(request);

    }

    private BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without an action are ignored, and so are actions other than the two in the
            // filter.
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            // 支付成功
            if (action.equals(WXPayEntryActivity.ACTION_PAY_OK)) {
                view.PayStatus(true);

            } else if (action.equals(WXPayEntryActivity.ACTION_PAY_ERROR)) {
                if (view != null) {
                    view.PayStatus(false);
                }
            }
        }
    };

    @Override
    public void createPayOrder(LifecycleOwner lifecycleOwner, String userId, String deviceId, int productId, int payType) {
        // Nothing comes back here. The observers in observeViewModels act on what the view model
        // publishes.
        payViewModel.getAppPayPreId(lifecycleOwner, userId, deviceId, productId, payType);
    }

    @Override
    public void refreshUserPayInfo(LifecycleOwner lifecycleOwner) {
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // Without a stored user the view is told straight away, which still ends in the screen
        // closing.
        if (userInfo != null) {
            UserModel.getUserInfo(lifecycleOwner, userInfo.getId(), new RequestCallback<UserInfo>() {
                @Override
                public void onError(int code, String error) {
                    view.refreshPayInfo(false, null);
                }

                @Override
                public void onSuccess(UserInfo data) {
                    // The flag set to 1 in VipActivity.startPay is cleared only here, after fresh
                    // user info has arrived. On an error or failure it stays 1.
                    SharedPreferencesUtil.putInt(activity, PayConfig.payTag, 0);
                    view.refreshPayInfo(true, data);
                }

                @Override
                public void onFailed(String msg) {
                    view.refreshPayInfo(false, null);
                }

                @Override
                public void onHandlerStart() {

                }
            });
        } else {
            view.refreshPayInfo(false, null);
        }
    }
}

/*
 * Receives the WeChat pay SDK's callback and turns its result into an app-wide broadcast. On
 * create, and again whenever the running instance gets a new intent, the intent goes to the SDK
 * handle, which calls back onResp on this activity. For pay responses onResp broadcasts
 * ACTION_PAY_OK or ACTION_PAY_ERROR, and for any response it closes the activity, so screens
 * waiting for the outcome must listen for those two actions.
 */
package com.brarefen.modulepay.activity.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brarefen.common.utils.AppConfigInfo;
import com.brarefen.common.utils.SharedPreferencesUtil;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private IWXAPI iwxapi; //微信支付Api接口

    public static final String WXAPI = "WXAPI_KEY"; //微信KEY

    public static final String ACTION_PAY_OK = AppConfigInfo.APPLICATION_ID + "ui.vip.wx.WXPayEntryActivity.pay_ok"; // 成功回调key

    public static final String ACTION_PAY_ERROR = AppConfigInfo.APPLICATION_ID + "ui.vip.wx.WXPayEntryActivity.pay_error"; // 错误回调key

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取微信Api实例，并handleIntent处理回调信息
        iwxapi = WXAPIFactory.createWXAPI(this, SharedPreferencesUtil.getString(this, WXAPI));
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() pointing at the latest callback instead of the intent that first
        // created the activity; the handle built in onCreate is reused.
        setIntent(intent);
        iwxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * 支付回调：成功时发送成功广播，失败时发送失败广播
     */
    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == 0) {
                sendBroadcast(new Intent(ACTION_PAY_OK));
            } else {
                sendBroadcast(new Intent(ACTION_PAY_ERROR));
            }
        }
        // Runs for every response type, including non-pay ones, so this screen never stays open.
        finish();
    }
}

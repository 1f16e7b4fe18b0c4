/*
 * Wraps a lazily built, shared PayApi so that its product-list and order-creation calls share one
 * pattern. Each call signals the callback's onHandlerStart, makes sure the api exists, and binds
 * the request to the given LifecycleOwner. It then forwards the ResponseObserver's raw body or
 * error text unchanged to the HttpCallback. The base URL is fixed when the api is first built.
 */
package com.brarefen.modulepay.model;

import androidx.lifecycle.LifecycleOwner;

import com.brarefen.common.utils.AppConfigInfo;
import com.brarefen.modulenet.callback.HttpCallback;
import com.brarefen.modulenet.http.ApiClient;
import com.brarefen.modulenet.http.ResponseObserver;
import com.brarefen.modulepay.api.PayApi;
import com.brarefen.modulepay.utils.PayConfig;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public class PayRepository {

    /**
     * Cached after the first initApi call and shared by every caller, so the base URL chosen at
     * that moment stays for the rest of the process.
     */
    public static PayApi api;

    /**
     * Both request methods call this before touching api, so api is non-null when their request
     * line runs.
     */
    private static void initApi() {
        if (api == null) {
            api = createRetrofitBuilder()
                    .build()
                    .create(PayApi.class);
        }
    }

    /**
     * Returns an unbuilt builder so a caller can add settings before build(): debug builds point
     * at PayConfig.apiUrl, all others at PayConfig.payUrl.
     */
    public static Retrofit.Builder createRetrofitBuilder() {
        Retrofit.Builder builder = null;
        if (AppConfigInfo.APP_DEBUG) {
            builder = ApiClient.createRetrofit(PayConfig.apiUrl);
        } else {
            builder = ApiClient.createRetrofit(PayConfig.payUrl);
        }
        return builder;
    }

    /** 获取商品列表 */
    public static void getProductList(LifecycleOwner owner, String token, HttpCallback<ResponseBody> callback) {
        // Runs before initApi and the request, so the start hook has already fired even if
        // building the client fails.
        callback.onHandlerStart();

        initApi();
        // The body is handed on unparsed; all JSON handling is left to the callback, here
        // PayViewModel.
        api.getProductList(token)
                .bindLifecycle(owner)
                .subscribe(new ResponseObserver<ResponseBody>() {
                    @Override
                    public void onError(String text) {
                        callback.onFailed(text);
                    }

                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        callback.onSuccess(responseBody);
                    }
                });
    }

    /** 生成预支付订单号 */
    public static void getPayPreId(LifecycleOwner owner, String token, String productId, int vipType, int payType, HttpCallback<ResponseBody> callback) {
        callback.onHandlerStart();

        initApi();
        // Arguments go to createOrder in the order they arrive, and the response is forwarded raw
        // as in getProductList.
        api.createOrder(token, productId, vipType, payType)
                .bindLifecycle(owner)
                .subscribe(new ResponseObserver<ResponseBody>() {
                    @Override
                    public void onError(String text) {
                        callback.onFailed(text);
                    }

                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        callback.onSuccess(responseBody);
                    }
                });
    }
}

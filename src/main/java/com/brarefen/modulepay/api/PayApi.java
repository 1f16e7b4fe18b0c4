/*
 * Retrofit declarations for the two pay calls: fetching the product list with the app id in the
 * path, and creating an order with a token header and app id, product id and pay type as query
 * parameters. Both return the raw body for the caller to parse.
 */
package com.brarefen.modulepay.api;

import com.brarefen.modulenet.http.LifecycleObservable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 支付接口
 */
public interface PayApi {
    @Headers({"Content-Type: application/json"})
    @GET("productList/{appid}")
    LifecycleObservable<ResponseBody> getProductList(
            @Path("appid") String appid
    );

    @Headers({"Content-Type: application/json"})
    @POST("pay/create_orderid")
    LifecycleObservable<ResponseBody> createOrder(
            @Header("token") String token,
            @Query("appid") String appid,
            @Query("productId") int productId,
            @Query("pay_type") int pay_type
    );


}

/*
 * Turns PayRepository's raw ResponseBody results into LiveData for screens to observe. Each
 * request passes an anonymous HttpCallback whose onSuccess parses the JSON envelope, treats
 * integer status 10000 as success and reads data, and otherwise logs msg. For order creation,
 * payType 0 routes to aliPayPreId and 1 to wxPayPreId. Failures post null to the matching
 * LiveData, and statuses 1001 and 1002 also post false to tokenVaild. Every value is sent with
 * postValue, so the callbacks may run off the main thread.
 */
package com.brarefen.modulepay.model;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.brarefen.modulenet.callback.HttpCallback;
import com.brarefen.modulepay.bean.OrderInfo;
import com.brarefen.modulepay.bean.Product;
import com.lorvadex.module_user.model.BaseViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class PayViewModel extends BaseViewModel {

    /**
     * Replaced by a fresh list on each successful fetch; when parsing stops early nothing is
     * posted, so observers keep whatever they saw last.
     */
    public MutableLiveData<List<Product>> appProductInfos;
    /**
     * Holds an OrderInfo after a successful payType 1 order, or null after a failed one.
     */
    public MutableLiveData<OrderInfo> wxPayPreId;
    /**
     * Holds the data string after a successful payType 0 order, or null after a failed one.
     */
    public MutableLiveData<String> aliPayPreId;
    /**
     * This class only ever posts false here, for statuses 1001 and 1002.
     */
    public MutableLiveData<Boolean> tokenVaild;

    /**
     * All four LiveData exist from construction, so observers can attach before any request; each
     * reads null until its first post.
     */
    public PayViewModel(){
        appProductInfos = new MutableLiveData<>();
        wxPayPreId = new MutableLiveData<>();
        aliPayPreId = new MutableLiveData<>();
        tokenVaild = new MutableLiveData<>();
    }

    /** 获取商品列表 */
    public void getAppProductList(LifecycleOwner owner, String token) {
        PayRepository.getProductList(owner, token, new HttpCallback<ResponseBody>() {
            @Override
            public void onHandlerStart() {}

            @Override
            public void onSuccess(ResponseBody responseBody) {
                try {
                    // string() reads the whole body once; an IOException from it lands in the
                    // catch below and ends handling with nothing posted.
                    JsonElement jsonElement = JsonParser.parseString(responseBody.string());
                    if (jsonElement.isJsonObject()) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        // status, and msg in the else branch, are read without null checks, so the
                        // envelope must carry them.
                        int status = jsonObject.get("status").getAsInt();
                        if (status == 10000) {
                            JsonObject data = jsonObject.get("data").getAsJsonObject();
                            if (data != null && data.isJsonObject()) {
                                JsonArray productArray = data.get("product_list").getAsJsonArray();
                                if (productArray != null && productArray.isJsonArray()) {
                                    List<Product> jsonList = new ArrayList<>();
                                    // Each element must be a JSON object, but every key is
                                    // optional: an absent key skips that setter. For example,
                                    // {"id":3,"price":9.9} gives a Product with only id 3 and
                                    // price 9.9 set.
                                    for (JsonElement json : productArray) {
                                        JsonObject item = json.getAsJsonObject();
                                        Product product = new Product();
                                        if (item.get("id") != null) {
                                            product.setId(item.get("id").getAsInt());
                                        }
                                        if (item.get("appid") != null) {
                                            // Keys map onto differently named fields: appid fills
                                            // title, product_name fills payType and is_default
                                            // fills sort.
                                            product.setTitle(item.get("appid").getAsString());
                                        }
                                        if (item.get("product_name") != null) {
                                            product.setPayType(item.get("product_name").getAsString());
                                        }
                                        if (item.get("vip_type") != null) {
                                            product.setVipType(item.get("vip_type").getAsInt());
                                        }
                                        if (item.get("original_price") != null) {
                                            product.setOriginalPrice(item.get("original_price").getAsFloat());
                                        }
                                        if (item.get("price") != null) {
                                            product.setPrice(item.get("price").getAsFloat());
                                        }
                                        if (item.get("is_default") != null) {
                                            product.setSort(item.get("is_default").getAsInt());
                                        }
                                        if (item.get("context") != null) {
                                            product.setContext(item.get("context").getAsString());
                                        }
                                        jsonList.add(product);
                                    }
                                    // The list is posted once after every element is converted; an
                                    // empty product_list posts an empty list.
                                    appProductInfos.postValue(jsonList);
                                }
                            }
                        } else {
                            String msg = jsonObject.get("msg").getAsString();
                            Log.e("PayViewModel", "getAppProductList msg:" + msg);
                        }
                    }
                } catch (IOException e) {
                }
            }

            @Override
            public void onFailed(String msg) {
                Log.e("PayViewModel", "getAppProductList error:" + msg);
            }
        });
    }

    /** 生成预支付订单号 */
    public void getAppPayPreId(LifecycleOwner owner, String token, String productId, int vipType, int payType) {
        PayRepository.getPayPreId(owner, token, productId, vipType, payType, new HttpCallback<ResponseBody>() {
            @Override
            public void onHandlerStart() {}

            @Override
            public void onSuccess(ResponseBody responseBody) {
                try {
                    JsonElement jsonElement = JsonParser.parseString(responseBody.string());
                    if (jsonElement.isJsonObject()) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        int status = jsonObject.get("status").getAsInt();
                        if (status == 10000) {
                            // payType decides both the expected shape of data and the target
                            // LiveData: 0 expects a plain string and 1 an object. Any other value
                            // posts nothing.
                            if (payType == 0) {
                                String aliPreId = jsonObject.get("data").getAsString();
                                aliPayPreId.postValue(aliPreId);
                            } else if (payType == 1) {
                                JsonObject data = jsonObject.get("data").getAsJsonObject();
                                if (data != null && data.isJsonObject()) {
                                    OrderInfo orderInfo = new OrderInfo();
                                    // All seven keys are required here, with no per-key checks as
                                    // in the product parser; timestamp is read as a long.
                                    orderInfo.setAppId(data.get("appid").getAsString());
                                    orderInfo.setPackageValue(data.get("packagevalue").getAsString());
                                    orderInfo.setSign(data.get("sign").getAsString());
                                    orderInfo.setPrepayId(data.get("prepayid").getAsString());
                                    orderInfo.setPartnerId(data.get("partnerid").getAsString());
                                    orderInfo.setNonceStr(data.get("noncestr").getAsString());
                                    orderInfo.setTimestamp(data.get("timestamp").getAsLong());
                                    wxPayPreId.postValue(orderInfo);
                                }
                            }
                        } else {
                            String msg = jsonObject.get("msg").getAsString();
                            Log.e("PayViewModel", "getAppPayPreId msg:" + msg);
                            // Checked before the per-type null post, so tokenVaild gets false for
                            // these statuses whatever payType is.
                            if (status == 1001 || status == 1002) {
                                tokenVaild.postValue(false);
                            }
                            // Posting null lets the observer of the chosen type learn that the
                            // attempt ended without an order.
                            if (payType == 0) {
                                aliPayPreId.postValue(null);
                            } else if (payType == 1) {
                                wxPayPreId.postValue(null);
                            }
                        }
                    }
                } catch (IOException e) {
                }
            }

            @Override
            public void onFailed(String msg) {
                // Mirrors the non-success branch for transport errors: null goes to the matching
                // LiveData, but tokenVaild is untouched because no status exists.
                if (payType == 0) {
                    aliPayPreId.postValue(null);
                } else if (payType == 1) {
                    wxPayPreId.postValue(null);
                }
                Log.d("PayViewModel", "getAppPayPreId error:" + msg);
            }
        });
    }
}

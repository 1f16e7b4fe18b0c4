/*
 * Plain holder for an order-creation reply: prepay id, app id, nonce string, partner id, package
 * value, signature and timestamp, each with a getter and a setter and no validation.
 */
package com.brarefen.modulepay.bean;

/**
 * 创建订单返回
 */
public class OrderInfo {

    private String prepayId;
    private String appId;
    private String nonceStr;
    private String partnerId;
    private String packageValue;
    private String sign;
    /**
     * A long that reads 0 when never set, while the String fields read null.
     */
    private long timestamp;

    public String getPrepayId() {
        return prepayId;
    }

    public String getAppId() {
        return appId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getSign() {
        return sign;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

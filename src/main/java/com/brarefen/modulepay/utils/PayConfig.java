/*
 * Static, mutable settings for pay requests: two base addresses and a tag string.
 */
package com.brarefen.modulepay.utils;

/**
 * 支付配置类
 */
public class PayConfig {
    //支付接口地址
    public static String apiUrl = "https://service.example/";
    public static String payUrl = "https://service.example/";

    public static String payTag = "VIP_PAY";

}

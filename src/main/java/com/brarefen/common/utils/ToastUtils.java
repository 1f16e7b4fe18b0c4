package com.brarefen.common.utils;

/**
 * Short toasts, shown through utilcode's ToastUtils.
 */
public class ToastUtils {

    public static void showShort(String text) {
        com.blankj.utilcode.util.ToastUtils.showShort(text);
    }
}

package com.brarefen.modulenet.callback;

/**
 * Result of a plain HTTP request: onSuccess with the body, onFailed with the failure text.
 */
public interface HttpCallback<T> {

    void onHandlerStart();

    void onSuccess(T data);

    void onFailed(String msg);
}

package com.brarefen.modulenet.callback;

/**
 * Result of a request to a service that answers with a code: onError carries the service's own
 * error code, onFailed a transport or availability failure.
 */
public interface RequestCallback<T> {

    void onHandlerStart();

    void onSuccess(T data);

    void onError(int code, String msg);

    void onFailed(String msg);
}

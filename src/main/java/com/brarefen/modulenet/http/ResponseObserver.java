package com.brarefen.modulenet.http;

/**
 * Receives the outcome of a {@link LifecycleObservable} on the main thread.
 */
public abstract class ResponseObserver<T> {

    /** HTTP 2xx; the converted body. */
    public abstract void onSuccess(T t);

    /** Any other status ("HTTP " + code) or a failed transport (its message). */
    public abstract void onError(String text);
}

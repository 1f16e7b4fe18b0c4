package com.brarefen.modulenet.http;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A Retrofit call run on the io scheduler whose result is delivered on the main thread, unless the
 * bound lifecycle owner has been destroyed by then.
 */
public class LifecycleObservable<T> {

    private final Call<T> call;
    private LifecycleOwner owner;

    public LifecycleObservable(Call<T> call) {
        this.call = call;
    }

    public LifecycleObservable<T> bindLifecycle(LifecycleOwner owner) {
        this.owner = owner;
        return this;
    }

    public void subscribe(final ResponseObserver<T> observer) {
        // A call runs once; a second subscribe runs a fresh copy.
        final Call<T> target = call.isExecuted() ? call.clone() : call;
        Single.fromCallable(target::execute)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (isDestroyed()) {
                        return;
                    }
                    if (response.isSuccessful()) {
                        observer.onSuccess(response.body());
                    } else {
                        observer.onError("HTTP " + response.code());
                    }
                }, error -> {
                    if (isDestroyed()) {
                        return;
                    }
                    observer.onError(error.getMessage() != null ? error.getMessage() : error.toString());
                });
    }

    private boolean isDestroyed() {
        return owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
    }
}

/*
 * Builds Retrofit builders that share one lazily created OkHttp client with 15-second connect,
 * read and write timeouts, and registers an adapter so service methods can return
 * LifecycleObservable<T>. The builder is returned unbuilt, so a caller can still add converters
 * before build(). The adapter only wraps the Retrofit Call, and the request runs when
 * LifecycleObservable.subscribe is called.
 */
package com.brarefen.modulenet.http;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Retrofit builders over one shared OkHttp client. Service methods may return
 * {@code LifecycleObservable<T>}.
 */
public class ApiClient {

    private static OkHttpClient client;

    public static Retrofit.Builder createRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getClient())
                .addCallAdapterFactory(new LifecycleCallAdapterFactory());
    }

    /**
     * Synchronized so that two threads asking for a builder at the same first moment still end up
     * with one client and one connection pool.
     */
    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /** Adapts methods declared as returning LifecycleObservable<T>; leaves the others alone. */
    private static final class LifecycleCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null tells Retrofit this factory declines the type, so it tries the next
            // factory or its own Call handling.
            if (getRawType(returnType) != LifecycleObservable.class) {
                return null;
            }
            if (!(returnType instanceof ParameterizedType)) {
                throw new IllegalStateException("LifecycleObservable needs a type argument, e.g. LifecycleObservable<ResponseBody>");
            }
            // For LifecycleObservable<ResponseBody> this is ResponseBody, and a wildcard such as ?
            // extends User resolves to User. Retrofit picks the body converter from this type.
            final Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, LifecycleObservable<Object>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public LifecycleObservable<Object> adapt(Call<Object> call) {
                    // Only wraps the call; no request is made here.
                    return new LifecycleObservable<>(call);
                }
            };
        }
    }
}

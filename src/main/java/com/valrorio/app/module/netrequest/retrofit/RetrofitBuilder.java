/*
 * Assembles a Retrofit instance for RxJava 2 calls. The constructor fixes the base URL and a
 * Fastjson converter, setInterceptor and setFactory adjust the builder fluently, and create builds
 * the OkHttp client and the Retrofit together. Interceptors are added to the client in the order
 * they were registered.
 */
package com.valrorio.app.module.netrequest.retrofit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

public class RetrofitBuilder {

    private String baseUrl;
    private List<Interceptor> interceptors;
    private Converter.Factory factory;

    public RetrofitBuilder(String baseUrl) {
        // The setting zgph.server (a stand-in backend's address) replaces every base URL when set.
        this.baseUrl = System.getProperty("zgph.server", baseUrl);
        // Capacity 2 is only the starting size, and more interceptors can still be added.
        interceptors = new ArrayList<>(2);
        factory = FastJsonConverterFactory.create();
    }

    /**
     * Each call appends to the list rather than replacing it. A null is accepted here and skipped
     * when the client is built.
     */
    public RetrofitBuilder setInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    /**
     * A null factory is allowed, and create then falls back to a fresh Fastjson converter.
     */
    public RetrofitBuilder setFactory(Converter.Factory factory) {
        this.factory = factory;
        return this;
    }


    /**
     * Each call builds a new OkHttpClient, so two Retrofit instances from one builder do not share
     * connection pools.
     */
    public Retrofit create(){
        // Retrofit's baseUrl rejects a URL whose path does not end in a slash, so the configured
        // address must end with one.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(factory != null ? factory : FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getOkHttpClient(interceptors))
                .build();
    }


    private OkHttpClient getOkHttpClient(List<Interceptor> interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Only the connect timeout is set, to 60 seconds. Read and write timeouts keep OkHttp's
        // defaults.
        builder.connectTimeout(60, TimeUnit.SECONDS);
        if (!interceptors.isEmpty()) {
            for (Interceptor interceptor : interceptors) {
                if (interceptor != null) {
                    builder.addInterceptor(interceptor);
                }
            }
        }
        return builder.build();
    }

}

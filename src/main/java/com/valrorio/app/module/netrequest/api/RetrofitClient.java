/*
 * Builds a Retrofit for one base URL through RetrofitBuilder, either with the shared logging
 * interceptor (create) or without it (createWithoutLog). The interceptor is built once per process
 * at BODY level and writes to Logcat only while isDebug is true. isDebug is checked for each
 * message, so changing it takes effect immediately, even for clients that already exist.
 */
package com.valrorio.app.module.netrequest.api;

import android.util.Log;

import com.valrorio.app.module.netrequest.retrofit.RetrofitBuilder;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * 封装Retrofit 客户端
 * 初始化 http 请求框架
 */
public class RetrofitClient {

    /**
     * Read on every log line; a static boolean is false until it is set.
     */
    public static boolean isDebug;

    private static HttpLoggingInterceptor loggingInterceptor;

    private String baseUrl;

    public RetrofitClient(String mBaseUrl) {
        baseUrl = mBaseUrl;
    }

    public Retrofit create() {
        return new RetrofitBuilder(baseUrl)
                .setInterceptor(getLoggingInterceptor())
                .create();
    }

    public Retrofit createWithoutLog() {
        return new RetrofitBuilder(baseUrl)
                .create();
    }


    /**
     * Lazily creates the single shared interceptor, so every logging client logs through the same
     * instance.
     */
    private static HttpLoggingInterceptor getLoggingInterceptor() {
        if (loggingInterceptor == null) {
            HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
            loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    if (isDebug) {
                        Log.d("okHttp_message", message);
                    }
                }
            });
            loggingInterceptor.setLevel(level);
        }

        return loggingInterceptor;
    }



}

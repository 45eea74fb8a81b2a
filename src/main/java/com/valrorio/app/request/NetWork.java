/*
 * Builds and caches one Retrofit client for each of three backends (shop, user, activity) and
 * turns service interfaces into callable services through the create*Service methods. Each client
 * is built lazily on first use from its base URL with the shared body-level logging interceptor,
 * unless a prebuilt Retrofit was handed in through a setter first. The base URL is read only when
 * the client is built, so setUserBaseUrl has to be called before the first createUserService call;
 * later changes do not reach the cached client.
 */
package com.valrorio.app.request;

import com.alibaba.fastjson.JSON;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.netrequest.retrofit.RetrofitBuilder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * 统一请求层
 */

public class NetWork {

    private static String BASE_URL_USER = "https://app.service.example:8090/";
    private static String BASE_URL_ACTIVITY = "https://wechat.service.example/";
    private static String BASE_URL_SHOP = "https://app.service.example:9020/";

    /**
     * Null until built lazily or injected; once it is non-null, the cached instance is reused for
     * every later service.
     */
    private static Retrofit mShopRetrofit;
    private static Retrofit mUserRetrofit;
    private static Retrofit mActivityRetrofit;


    /**
     * Injecting a client replaces the cached one, so that client's own base URL and interceptors
     * are used instead of the ones built here.
     */
    public static void setShopRetrofit(Retrofit retrofit) {
        mShopRetrofit = retrofit;
    }

    public static void setUserRetrofit(Retrofit retrofit) {
        mUserRetrofit = retrofit;
    }

    public static void setActivityRetrofit(Retrofit retrofit) {
        mActivityRetrofit = retrofit;
    }

    public static void setUserBaseUrl(String baseUrlUser) {
        BASE_URL_USER = baseUrlUser;
    }

    /**
     * For example, the first call builds the shop client from BASE_URL_SHOP; later calls reuse it
     * and only create a new service proxy.
     */
    public static  <T> T createShopService(Class<T> service) {
        if (mShopRetrofit == null) {
            mShopRetrofit = getShopRetrofit();
        }
        return mShopRetrofit.create(service);
    }

    public static  <T> T createUserService(Class<T> service) {
        if (mUserRetrofit == null) {
            mUserRetrofit = getUserRetrofit();
        }
        return mUserRetrofit.create(service);
    }

    public static  <T> T createActivityService(Class<T> service) {
        if (mActivityRetrofit == null) {
            mActivityRetrofit = getActivityRetrofit();
        }
        return mActivityRetrofit.create(service);
    }

    private static Retrofit getShopRetrofit() {
        return new RetrofitBuilder(BASE_URL_SHOP)
                .setInterceptor(getLoggingInterceptor())
                .create();
    }

    private static Retrofit getUserRetrofit() {
        return new RetrofitBuilder(BASE_URL_USER)
                .setInterceptor(getLoggingInterceptor())
                .create();
    }

    private static Retrofit getActivityRetrofit() {
        return new RetrofitBuilder(BASE_URL_ACTIVITY)
                .setInterceptor(getLoggingInterceptor())
                .create();
    }

    private static HttpLoggingInterceptor loggingInterceptor;

    private static HttpLoggingInterceptor getLoggingInterceptor() {
        if (loggingInterceptor == null) {
            // BODY level logs request and response lines, headers and bodies; this one logger
            // instance is shared by all three clients, so every line they log carries the
            // okHttp_message tag.
            HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
            loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    Logs.dSys("okHttp_message", message);
                }
            }).setLevel(level);
        }
        return loggingInterceptor;
    }

    private static Interceptor logInterceptor;

    /**
     * Logs the request URL, headers and body (serialized with fastjson), passes the request down
     * the chain, then logs the response body before returning the response.
     */
    private static Interceptor getLogInterceptor() {
        if (logInterceptor == null) {
            logInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Request request = chain.request();
                    // URL
                    Logs.i("okHttp_request_url", request.url());
                    // HEAD
                    Logs.i("okHttp_request_headers", JSON.toJSONString(request.headers()));
                    // BODY
                    Logs.i("okHttp_request_body", JSON.toJSONString(request.body()));

                    Response response = chain.proceed(request);
                    // BODY
                    Logs.i("okHttp_response_body", response.body().string());

                    return response;
                }
            };
        }
        return logInterceptor;
    }
}

/*
 * Builds Retrofit clients for a host through RetrofitBuilder. All clients share one body-level
 * HTTP logging interceptor that writes through Logs.dSys.
 */
package com.valrorio.app.module.api;

import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.netrequest.retrofit.RetrofitBuilder;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * 功能介绍：Retrofit客户端构造器
 */
public class RetrofitClientFactory {

    private static HttpLoggingInterceptor loggingInterceptor;

    public static Retrofit createRetrofit(String host) {
        // A trailing slash is added only when missing: "host" becomes "host/", while "host/" stays
        // unchanged.
        host = handleHost(host);
        return new RetrofitBuilder(host)
                .setInterceptor(getLoggingInterceptor())
                .create();
    }

    /**
     * 修改域名，域名必须以'/'结尾
     * @param host 域名
     * @return 修改后的域名
     */
    private static String handleHost(String host) {
        return host.endsWith("/") ? host : new StringBuffer().append(host).append("/").toString();
    }

    /**
     * retrofit2 打印 log
     */
    private static HttpLoggingInterceptor getLoggingInterceptor() {
        // The interceptor is created lazily on first use, then reused by every client built
        // afterwards.
        if (loggingInterceptor == null) {
            HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
            loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    Logs.dSys("okHttp_message", message);
                }
            });
            loggingInterceptor.setLevel(level);
        }
        return loggingInterceptor;
    }
}

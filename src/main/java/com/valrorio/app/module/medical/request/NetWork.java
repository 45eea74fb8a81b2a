/*
 * Holds one lazily built Retrofit per backend (medical, model worker and labour), each made by
 * RetrofitBuilder from its base URL and sharing one body-level logging interceptor. The
 * create*Service methods build the Retrofit on first use unless a setter has already installed
 * one. They then return a Retrofit-generated implementation of the given service interface. All
 * state is static, so every caller shares these instances.
 */
package com.valrorio.app.module.medical.request;

import com.alibaba.fastjson.JSON;
import com.valrorio.app.module.BaseURL;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.netrequest.retrofit.RetrofitBuilder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * <p>网络请求管理类</p>
 */
public class NetWork {

    private static Retrofit mMedicalRetrofit;
    private static Retrofit mModelWorkerRetrofit;
    private static Retrofit mLabourRetrofit;
    private static HttpLoggingInterceptor loggingInterceptor;
    private static Interceptor logInterceptor;
    private static String BASE_URL_Medical = BaseURL.MEDICAL_URL;
    public static String BASE_URL_LABOUR = BaseURL.LABOUR_URL;
    private static String BASE_URL_Model = BaseURL.MODEL_WORKER_URL;

    /**
     * A Retrofit installed here before the first createMedicalService call replaces the lazy
     * default; a later call affects only services created afterwards.
     */
    public static void setMedicalRetrofit(Retrofit mSkillRetrofit) {
        NetWork.mMedicalRetrofit = mSkillRetrofit;
    }

    public static void setModelWorkerRetrofit(Retrofit mModelWorkerRetrofit) {
        NetWork.mModelWorkerRetrofit = mModelWorkerRetrofit;
    }

    /**
     * Builds the Retrofit on first use, then asks it for a proxy of clazz; each call returns a new
     * service object over the cached Retrofit.
     */
    public static <T> T createMedicalService(Class<T> clazz) {
        if (mMedicalRetrofit == null) {
            mMedicalRetrofit = getSkillRetrofit();
        }
        return mMedicalRetrofit.create(clazz);
    }

    public static <T> T createModelWorkerService(Class<T> clazz) {
        if (mModelWorkerRetrofit == null) {
            mModelWorkerRetrofit = getModelWorkerRetrofit();
        }
        return mModelWorkerRetrofit.create(clazz);
    }

    /**
     * The labour Retrofit has no setter, so it always comes from getLabourRetrofi.
     */
    public static <T> T createLabourService(Class<T> clazz) {
        if (mLabourRetrofit == null) {
            mLabourRetrofit = getLabourRetrofi();
        }
        return mLabourRetrofit.create(clazz);
    }

    /**
     * <p>获取Retrofit</p>
     */
    private static Retrofit getSkillRetrofit() {
        return new RetrofitBuilder(BASE_URL_Medical)
                .setInterceptor(getLoggingInterceptor())
                .create();
    }

    private static Retrofit getModelWorkerRetrofit() {
        return new RetrofitBuilder(BASE_URL_Model)
                .setInterceptor(getLoggingInterceptor())
                .create();
    }

    private static Retrofit getLabourRetrofi() {
        return new RetrofitBuilder(BASE_URL_LABOUR)
                .setInterceptor(getLoggingInterceptor())
                .create();
    }

    /**
     * <p>获取日志拦截器</p>
     */
    private static HttpLoggingInterceptor getLoggingInterceptor() {
        // Created once and reused, so all three Retrofits log through the same instance.
        if (loggingInterceptor == null) {
            loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    Logs.dSys("okHttp_message", message);
                }
            });
            // BODY level logs request and response lines, headers and bodies under the
            // okHttp_message tag.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        }
        return loggingInterceptor;
    }

    /**
     * 自定义拦截器
     */
    private static Interceptor getLogInterceptor() {
        if (logInterceptor == null) {
            logInterceptor = new Interceptor() {
                @Override
                public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
                    okhttp3.Request request = chain.request();
                    Logs.i("okHttp_request_url", request.url());
                    Logs.i("okHttp_request_headers", JSON.toJSONString(request.headers()), new Object[0]);
                    Logs.i("okHttp_request_body", JSON.toJSONString(request.body()), new Object[0]);
                    okhttp3.Response response = chain.proceed(request);
                    Logs.i("okHttp_response_body", response.body().string(), new Object[0]);
                    return response;
                }
            };
        }
        return logInterceptor;
    }

}

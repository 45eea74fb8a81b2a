/*
 * Builds one Retrofit per backend, skill and labour, on first use, keeps it in a static field and
 * creates service proxies from it. RetrofitBuilder makes each one from its base URL, and both get
 * the same body-level logging interceptor. Later create calls reuse the cached instance unless a
 * setter has replaced it.
 */
package com.valrorio.app.module.request;

import com.alibaba.fastjson.JSON;
import com.valrorio.app.module.BaseURL;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.netrequest.retrofit.RetrofitBuilder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class NetWork {

    /**
     * Read once when the class initializes, and the Retrofit instances are built from these
     * values.
     */
    private static String BASE_URL_SKILL = BaseURL.SKILL_URL;
    private static String BASE_URL_LABOUR = BaseURL.LABOUR_URL;

    private static Retrofit mSkillRetrofit;
    private static Retrofit mLabourRetrofit;

    private static HttpLoggingInterceptor loggingInterceptor;
    private static Interceptor logInterceptor;

    /**
     * Swaps the cached instance; passing null makes the next createSkillService rebuild it from
     * the base URL.
     */
    public static void setmSkillRetrofit(Retrofit mSkillRetrofit) {
        NetWork.mSkillRetrofit = mSkillRetrofit;
    }

    public static void setmLabourRetrofit(Retrofit mLabourRetrofit) {
        NetWork.mLabourRetrofit = mLabourRetrofit;
    }

    /**
     * 创建接口服务(技能大赛)
     * @param service 接口服务
     * @param <T> 范型
     * @return 服务对象
     */
    public static <T> T createSkillService(Class<T> service) {
        if(mSkillRetrofit == null){
            mSkillRetrofit = getSkillRetrofit();
        }
        // Each call returns a fresh proxy, but all the proxies share this Retrofit and its HTTP
        // client.
        return mSkillRetrofit.create(service);
    }

    /**
     * 创建接口服务(劳务工会)
     * @param service 接口服务
     * @param <T> 范型
     * @return 服务对象
     */
    public static <T> T createLabourService(Class<T> service) {
        if(mLabourRetrofit == null){
            mLabourRetrofit = getLabourRetrofit();
        }
        return mLabourRetrofit.create(service);
    }

    private static Retrofit getSkillRetrofit(){
        // The interceptor passed here is the single shared logging instance, so both backends log
        // the same way.
        return new RetrofitBuilder(BASE_URL_SKILL)
                .setInterceptor(getLoggingInterceptor())
                .create();
    }

    private static Retrofit getLabourRetrofit(){
        return new RetrofitBuilder(BASE_URL_LABOUR)
                .setInterceptor(getLoggingInterceptor())
                .create();
    }

    private static HttpLoggingInterceptor getLoggingInterceptor(){
        // Created on the first call and reused after that; level BODY logs the request and
        // response lines, headers and full bodies.
        if(loggingInterceptor == null){
            //日志显示级别
            HttpLoggingInterceptor.Level level= HttpLoggingInterceptor.Level.BODY;
            //新建log拦截器
            loggingInterceptor=new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    // Each line OkHttp logs goes to Logs.dSys under the okHttp_message tag.
                    Logs.dSys("okHttp_message", message);
                }
            });
            loggingInterceptor.setLevel(level);
        }
        return loggingInterceptor;
    }

    private static Interceptor getLogInterceptor(){
        if(logInterceptor == null){
            logInterceptor = new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    okhttp3.Request request = chain.request();
                    Logs.i("okHttp_request_url", request.url());
                    Logs.i("okHttp_request_headers", JSON.toJSONString(request.headers()));
                    Logs.i("okHttp_request_body", JSON.toJSONString(request.body()));
                    okhttp3.Response response = chain.proceed(request);
                    Logs.i("okHttp_response_body", response.body().string());
                    return response;
                }
            };
        }
        return logInterceptor;
    }
}

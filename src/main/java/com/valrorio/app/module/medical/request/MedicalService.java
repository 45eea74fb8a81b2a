/*
 * Retrofit interface for the medical backend: two POST overloads to a caller-given URL, with and
 * without a token header.
 */
package com.valrorio.app.module.medical.request;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * <p>医疗服务请求接口</p>
 */
public interface MedicalService {

    /**
     * Concatenated into the version header of both overloads at compile time.
     */
    String VERSION = "1.0.0";

    @Headers("version: " + VERSION)
    @POST
    Observable<ResponseBody> getMedicalApi(@Url String url, @Body Object params);

    @Headers("version: " + VERSION)
    @POST
    Observable<ResponseBody> getMedicalApi(@Header("token") String token, @Url String urlName, @Body Object params);

}

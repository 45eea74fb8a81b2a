/*
 * Retrofit endpoints for a multipart upload POST, which sends a token header and the version
 * header, and for a plain GET with query parameters. Both return the raw ResponseBody as an RxJava
 * Observable.
 */
package com.valrorio.app.module.netrequest.api.service;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface UploadService {


    String USER_API_VERSION = "1.0.0";

    /**
     * 文件上传
     */
    @Headers({"version: " + USER_API_VERSION})
    @POST
    Observable<ResponseBody> getUploadPostResponse(@Header("token") String token, @Url String path, @Body MultipartBody body);


    /**
     * Unlike the upload call, this GET sends neither a version header nor a token header.
     */
    @GET
    Observable<ResponseBody> getRequest(@Url String url, @QueryMap Map<String, String> params);



}

/*
 * Retrofit POST, PATCH and GET endpoints aimed at caller-supplied URLs, each yielding the
 * undecoded ResponseBody as an RxJava Observable. POST and GET exist with and without a token
 * header, GET also with or without a query-parameter map, and the single PATCH sends a body with
 * no token.
 */
package com.valrorio.app.module.netrequest.api.service;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface LabourService {


    /**
     * No version header is sent, unlike the similar calls in the other service interfaces.
     */
    @POST
    Observable<ResponseBody> postRequest(@Url String url, @Body Object body);

    @POST
    Observable<ResponseBody> postRequest(@Header("token") String token, @Url String url, @Body Object body);


    @PATCH
    Observable<ResponseBody> patchRequest(@Url String url, @Body Object body);

    @GET
    Observable<ResponseBody> getRequest(@Url String url, @QueryMap Map<String, String> params);

    @GET
    Observable<ResponseBody> getRequest(@Header("token") String token, @Url String url, @QueryMap Map<String, String> params);

    @GET
    Observable<ResponseBody> getRequest(@Url String url);

}

/*
 * Retrofit GET endpoints that return the raw ResponseBody as an RxJava Observable. The three
 * overloads differ only in whether a map of query parameters is appended to the @Url address and
 * whether a token header is sent.
 */
package com.valrorio.app.module.netrequest.api.service;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ActivityService {

    /**
     * get
     */
    @GET
    Observable<ResponseBody> getRequest(@Url String url);

    /**
     * Each map entry is appended to the request URL as one query parameter.
     */
    @GET
    Observable<ResponseBody> getRequest(@Url String url, @QueryMap Map<String, String> params);

    @GET
    Observable<ResponseBody> getRequest(@Header("token") String token, @Url String url, @QueryMap
            Map<String, String> params);


}

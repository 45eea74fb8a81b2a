/*
 * Retrofit POST endpoints that return the raw ResponseBody as an RxJava Observable. Each call
 * supplies its full target through @Url, and both methods send the version header, with
 * getPostResponse also sending a token header.
 */
package com.valrorio.app.module.netrequest.api.service;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ActService {

    String VERSION = "1.0.0";

    @Headers({"version: " + VERSION})
    @POST
    Observable<ResponseBody> getPostResponse(@Header("token") String token, @Url String path, @Body Object body);

    @Headers({"version: " + VERSION})
    @POST
    Observable<ResponseBody> getSkillApi(@Url String url, @Body Object body);

}

/*
 * Retrofit interface for POSTs to a per-call path, with any object serialized as the body and a
 * fixed version header on each request.
 */
package com.valrorio.app.module.request;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface SkillService {

    /**
     * Sent as the version header value on every call in this interface.
     */
    String VERSION = "1.0.0";

    /**
     * This overload also adds the token header, and RequestSkill uses it for every call.
     */
    @Headers("version: " + VERSION)
    @POST
    Observable<ResponseBody> getSkillApi(@Header("token") String token, @Url String path, @Body Object object);

    @Headers("version: " + VERSION)
    @POST
    Observable<ResponseBody> getSkillApi(@Url String path, @Body Object object);
}

/*
 * Retrofit interface for the labour backend: a GET to a caller-given URL with a token header,
 * yielding the raw body.
 */
package com.valrorio.app.module.medical.request;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

public interface LabourService {

    @GET
    Observable<ResponseBody> postRequest(@Header("token") String token, @Url String urlName);

}

/*
 * Retrofit interface for the model-worker backend: a POST to a caller-given URL with a token
 * header and a body object, returning the raw ResponseBody stream.
 */
package com.valrorio.app.module.medical.request;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ModelWorkerService {

    /**
     * <p>带token的POST请求</p>
     */
    @POST
    Observable<ResponseBody> postRequest(@Header("token") String token, @Url String urlName, @Body Object params);


}

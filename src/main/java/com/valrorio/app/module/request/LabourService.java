/*
 * Retrofit GET that takes its URL per call, resolves a relative URL against the base URL, and
 * returns the raw body.
 */
package com.valrorio.app.module.request;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface LabourService {

    @GET
    Observable<ResponseBody> getRequest(@Url String url);
}

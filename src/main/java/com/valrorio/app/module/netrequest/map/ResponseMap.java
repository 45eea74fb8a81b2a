/*
 * RxJava mapping function that reads a ResponseBody into one string and leaves its interpretation
 * to subclasses, which return the extracted payload or throw.
 */
package com.valrorio.app.module.netrequest.map;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

public abstract class ResponseMap implements Function<ResponseBody, String> {

    @Override
    public String apply(ResponseBody mResponseBody) throws Exception {
        // string() reads the whole body into memory and consumes it, so the body cannot be read a
        // second time.
        return getResponseDataString(mResponseBody.string());
    }

    protected abstract String getResponseDataString(String responseString) throws Exception;
}

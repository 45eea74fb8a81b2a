/*
 * Wraps content in OkHttp request bodies labelled application/json. An object is first serialised
 * through ParseUtil, while a string is assumed to be JSON already and is used as is.
 */
package com.valrorio.app.request.utils;

import com.valrorio.app.module.utils.ParseUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodyFactory {

    public static RequestBody getJsonRequestBody(Object obj) {
        return RequestBody.create(MediaType.parse("application/json"), ParseUtil.toJsonString(obj));
    }

    public static RequestBody getJsonRequestBody(String content) {
        return RequestBody.create(MediaType.parse("application/json"), content);
    }
}

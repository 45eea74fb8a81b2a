package com.valrorio.app.request.utils;

import com.valrorio.app.module.utils.ParseUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodyFactory {

    public static RequestBody getJsonRequestBody(Object obj) {
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json"), ParseUtil.toJsonString(obj));
        return jsonBody;
    }

    public static RequestBody getJsonRequestBody(String content) {
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json"), content);
        return jsonBody;
    }
}

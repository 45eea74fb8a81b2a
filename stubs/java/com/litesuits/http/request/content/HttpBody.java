package com.litesuits.http.request.content;

import okhttp3.RequestBody;

/** Stand-in for LiteHttp 3.x (com.litesuits.http), written from this app's calls: body of a request, handed on to OkHttp. */
public abstract class HttpBody {
    public abstract RequestBody toRequestBody();
}

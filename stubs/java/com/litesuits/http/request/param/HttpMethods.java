package com.litesuits.http.request.param;

/** Stand-in for LiteHttp 3.x (com.litesuits.http), written from this app's calls: request methods. */
public enum HttpMethods {
    Post
}

package com.litesuits.http.impl.huc;

/** Stand-in for LiteHttp 3.x (com.litesuits.http), written from this app's calls: the client choice named in the configuration; this stand-in always connects through OkHttp. */
public class HttpUrlClient {
}

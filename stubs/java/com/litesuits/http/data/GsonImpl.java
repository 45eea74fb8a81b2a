package com.litesuits.http.data;

/** Stand-in for LiteHttp 3.x (com.litesuits.http), written from this app's calls: the JSON convertor named in the configuration; the app's string requests need no conversion. */
public class GsonImpl {
}

package com.litesuits.http.request.content.multi;

import okhttp3.MultipartBody;

/** Stand-in for LiteHttp 3.x (com.litesuits.http), written from this app's calls: one form field of a multipart body. */
public abstract class AbstractPart {
    protected final String name;

    protected AbstractPart(String name) {
        this.name = name;
    }

    public abstract void addTo(MultipartBody.Builder builder);
}

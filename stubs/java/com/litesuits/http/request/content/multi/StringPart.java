package com.litesuits.http.request.content.multi;

import okhttp3.MultipartBody;

/** Stand-in for LiteHttp 3.x (com.litesuits.http), written from this app's calls: a text form field. */
public class StringPart extends AbstractPart {
    private final String mValue;

    public StringPart(String name, String value) {
        super(name);
        mValue = value;
    }

    @Override
    public void addTo(MultipartBody.Builder builder) {
        builder.addFormDataPart(name, mValue);
    }
}

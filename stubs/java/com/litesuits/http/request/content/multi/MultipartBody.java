package com.litesuits.http.request.content.multi;

import com.litesuits.http.request.content.HttpBody;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/** Stand-in for LiteHttp 3.x (com.litesuits.http), written from this app's calls: a multipart/form-data body. */
public class MultipartBody extends HttpBody {
    private final List<AbstractPart> mParts = new ArrayList<>();

    public void addPart(AbstractPart part) {
        mParts.add(part);
    }

    @Override
    public RequestBody toRequestBody() {
        if (mParts.isEmpty()) return RequestBody.create(null, new byte[0]);
        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);
        for (AbstractPart part : mParts) part.addTo(builder);
        return builder.build();
    }
}

package com.litesuits.http.request.content.multi;

import java.io.File;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Stand-in for LiteHttp 3.x (com.litesuits.http), written from this app's calls: a file form field, typed by its name. */
public class FilePart extends AbstractPart {
    private final File mFile;

    public FilePart(String name, File file) {
        super(name);
        mFile = file;
    }

    @Override
    public void addTo(MultipartBody.Builder builder) {
        String type = URLConnection.guessContentTypeFromName(mFile.getName());
        builder.addFormDataPart(name, mFile.getName(),
                RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), mFile));
    }
}

package com.litesuits.http.listener;

import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;

/** Stand-in for LiteHttp 3.x (com.litesuits.http), written from this app's calls: callbacks of one request, on the main thread when runOnUiThread is set. */
public abstract class HttpListener<T> {
    private final boolean mRunOnUiThread;
    private final boolean mUploadingNotify;

    /** readingNotify: download progress, which no caller listens to. */
    public HttpListener(boolean runOnUiThread, boolean readingNotify, boolean uploadingNotify) {
        mRunOnUiThread = runOnUiThread;
        mUploadingNotify = uploadingNotify;
    }

    public boolean isRunOnUiThread() {
        return mRunOnUiThread;
    }

    public boolean isUploadingNotify() {
        return mUploadingNotify;
    }

    public void onStart(AbstractRequest<T> request) {
    }

    /** len of total body bytes sent so far. */
    public void onUploading(AbstractRequest<T> request, long total, long len) {
    }

    public void onEnd(Response<T> response) {
    }
}

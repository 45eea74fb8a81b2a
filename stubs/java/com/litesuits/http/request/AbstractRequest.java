/*
 * Runs the whole call inside execute on the pool thread and reports only start, upload progress
 * and end; on an I/O failure the exception is only printed and onEnd gets a response with null
 * result and null status, whereas LiteHttp keeps the exception on the response and also calls the
 * listener's onFailure.
 */
package com.litesuits.http.request;

import android.os.Handler;
import android.os.Looper;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/** Stand-in for LiteHttp 3.x (com.litesuits.http), written from this app's calls: one request; its setters chain and run through OkHttp in execute. */
public abstract class AbstractRequest<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String mUrl;
    private HttpBody mBody;
    private HttpMethods mMethod;
    private HttpListener<T> mListener;
    private int mSocketTimeout = -1;
    private int mConnectTimeout = -1;

    protected AbstractRequest(String url) {
        mUrl = url;
    }

    /** The response text as a result of type T. */
    protected abstract T parse(String body);

    @SuppressWarnings("unchecked")
    public <R extends AbstractRequest<T>> R setHttpBody(HttpBody body) {
        mBody = body;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public <R extends AbstractRequest<T>> R setMethod(HttpMethods method) {
        mMethod = method;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public <R extends AbstractRequest<T>> R setHttpListener(HttpListener<T> listener) {
        mListener = listener;
        return (R) this;
    }

    /** Read and write timeout in ms for this request only. */
    @SuppressWarnings("unchecked")
    public <R extends AbstractRequest<T>> R setSocketTimeout(int timeout) {
        mSocketTimeout = timeout;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public <R extends AbstractRequest<T>> R setConnectTimeout(int timeout) {
        mConnectTimeout = timeout;
        return (R) this;
    }

    /**
     * Runs the request on the calling (background) thread and reports start, upload progress and end to the
     * listener. Without network (networkOk false) or on an I/O error the response has no HTTP status.
     */
    public void execute(OkHttpClient client, boolean networkOk) {
        final AbstractRequest<T> self = this;
        dispatch(new Runnable() {
            @Override
            public void run() {
                mListener.onStart(self);
            }
        });
        Response<T> response = new Response<>(null, null);
        if (networkOk) {
            OkHttpClient.Builder b = client.newBuilder();
            if (mSocketTimeout > 0) b.readTimeout(mSocketTimeout, TimeUnit.MILLISECONDS).writeTimeout(mSocketTimeout, TimeUnit.MILLISECONDS);
            if (mConnectTimeout > 0) b.connectTimeout(mConnectTimeout, TimeUnit.MILLISECONDS);
            RequestBody body = mBody == null ? null : mBody.toRequestBody();
            if (body != null && mListener != null && mListener.isUploadingNotify()) body = counting(body);
            Request request = new Request.Builder().url(mUrl).method(mMethod.name().toUpperCase(Locale.US), body).build();
            try (okhttp3.Response r = b.build().newCall(request).execute()) {
                response = new Response<>(parse(r.body().string()), new Response.HttpStatus(r.code()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        final Response<T> end = response;
        dispatch(new Runnable() {
            @Override
            public void run() {
                mListener.onEnd(end);
            }
        });
    }

    private void dispatch(Runnable r) {
        if (mListener == null) return;
        if (mListener.isRunOnUiThread()) MAIN.post(r);
        else r.run();
    }

    /** Wraps body so that every written chunk reports (total, sent) to onUploading. */
    private RequestBody counting(final RequestBody body) {
        final AbstractRequest<T> self = this;
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long total = contentLength();
                BufferedSink counted = Okio.buffer(new ForwardingSink(sink) {
                    long sent;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        sent += byteCount;
                        final long len = sent;
                        dispatch(new Runnable() {
                            @Override
                            public void run() {
                                mListener.onUploading(self, total, len);
                            }
                        });
                    }
                });
                body.writeTo(counted);
                counted.flush();
            }
        };
    }
}

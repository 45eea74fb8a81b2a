package com.litesuits.http.response;

/** Stand-in for LiteHttp 3.x (com.litesuits.http), written from this app's calls: outcome of one request. */
public class Response<T> {
    private final T mResult;
    private final HttpStatus mStatus;

    /** status is null when no HTTP answer was received. */
    public Response(T result, HttpStatus status) {
        mResult = result;
        mStatus = status;
    }

    public T getResult() {
        return mResult;
    }

    /** True when the server answered, whatever its status code. */
    public boolean isConnectSuccess() {
        return mStatus != null;
    }

    public HttpStatus getHttpStatus() {
        return mStatus;
    }

    public static class HttpStatus {
        private final int mCode;

        public HttpStatus(int code) {
            mCode = code;
        }

        public int getCode() {
            return mCode;
        }
    }
}

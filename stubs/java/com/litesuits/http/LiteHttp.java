/*
 * Builds one OkHttpClient from the builder's timeouts and runs each request on a shared cached
 * pool; setHttpClient and setJsonConvertor here keep nothing, while in LiteHttp they choose the
 * HTTP client and the JSON convertor in use.
 */
package com.litesuits.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.litesuits.http.data.GsonImpl;
import com.litesuits.http.impl.huc.HttpUrlClient;
import com.litesuits.http.request.AbstractRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** Stand-in for LiteHttp 3.x (com.litesuits.http), written from this app's calls: runs requests on a background pool through OkHttp. */
public class LiteHttp {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private final Context mContext;
    private final OkHttpClient mClient;
    private final boolean mDetectNetwork;

    private LiteHttp(Builder b) {
        mContext = b.mContext.getApplicationContext();
        mClient = new OkHttpClient.Builder()
                .connectTimeout(b.mConnectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(b.mSocketTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(b.mSocketTimeout, TimeUnit.MILLISECONDS).build();
        mDetectNetwork = b.mDetectNetwork;
    }

    public static Builder build(Context context) {
        return new Builder(context);
    }

    /** With network detection on, a request made while offline ends at once as not connected. */
    public <T> void executeAsync(final AbstractRequest<T> request) {
        POOL.execute(new Runnable() {
            @Override
            public void run() {
                request.execute(mClient, !mDetectNetwork || isOnline());
            }
        });
    }

    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Configuration; timeouts in ms. */
    public static class Builder {
        private final Context mContext;
        private boolean mDetectNetwork;
        private int mSocketTimeout = 20000;
        private int mConnectTimeout = 20000;

        private Builder(Context context) {
            mContext = context;
        }

        public Builder setHttpClient(HttpUrlClient client) {
            return this;
        }

        public Builder setJsonConvertor(GsonImpl convertor) {
            return this;
        }

        /** Traffic statistics are not kept by this stand-in. */
        public Builder setDoStatistics(boolean doStatistics) {
            return this;
        }

        public Builder setDetectNetwork(boolean detectNetwork) {
            mDetectNetwork = detectNetwork;
            return this;
        }

        public Builder setSocketTimeout(int timeout) {
            mSocketTimeout = timeout;
            return this;
        }

        public Builder setConnectTimeout(int timeout) {
            mConnectTimeout = timeout;
            return this;
        }

        public LiteHttp create() {
            return new LiteHttp(this);
        }
    }
}

/*
 * Generic Retrofit callback that forwards results to a RespListener<T> without any conversion. A
 * successful response passes its body through handleResponseBody to onSuccess, while non-2xx
 * responses and transport failures become onError. Only handleResponseBody can be overridden,
 * because the entry callbacks and the forwarding hooks are final.
 */
package com.valrorio.app.module.netrequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit2 的网络回调封装
 */
public class RetrofitCallBack<T> implements Callback<T> {

    private RespListener<T> respListener;

    public RetrofitCallBack(RespListener<T> listener) {
        this.respListener = listener;
    }

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            handleResponseBody(response.body());
        } else {
            onError(new RuntimeException("Response error, detail = " + response.raw().toString()));
        }
    }

    @Override
    public final void onFailure(Call<T> call, Throwable throwable) {
        onError(throwable);
    }

    /**
     * A subclass may override this to inspect the body and call onFailure; by default the body is
     * delivered unchanged.
     */
    protected void handleResponseBody(final T data) {
        onResponse(data);
    }

    protected final void onResponse(T data) {
        if (respListener != null) {
            respListener.onSuccess(data);
        }
    }

    protected final void onFailure(int code, String msg) {
        if (respListener != null) {
            respListener.onFailure(code, msg);
        }
    }

    protected final void onError(Throwable throwable) {
        if (respListener != null) {
            respListener.onError(throwable);
        }
    }
}

/*
 * Receives a call's outcome: data, a failure code with message, or a thrown error.
 */
package com.valrorio.app.module.netrequest;

/**
 * 获取 Retrofit 请求的回调数据
 */
public interface RespListener<D> {

    void onSuccess(D data);

    void onFailure(int code, String msg);

    void onError(Throwable throwable);

}

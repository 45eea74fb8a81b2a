/*
 * Forwards each string an RxJava stream emits to a RespListener's onSuccess.
 */
package com.valrorio.app.request.api;

import com.valrorio.app.module.netrequest.RespListener;

import io.reactivex.functions.Consumer;

public class StringDataConsumer implements Consumer<String> {

    private RespListener<String> mRespListener;

    public StringDataConsumer(RespListener<String> mRespListener) {
        this.mRespListener = mRespListener;
    }

    @Override
    public void accept(String s) throws Exception {
        // A null listener makes the emission a no-op rather than an exception.
        if (mRespListener != null) {
            mRespListener.onSuccess(s);
        }
    }
}

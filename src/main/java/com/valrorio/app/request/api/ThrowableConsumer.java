/*
 * Routes stream errors to a RespListener: server errors go to onFailure with their code and
 * message, and anything else goes to onError.
 */
package com.valrorio.app.request.api;

import com.valrorio.app.module.netrequest.RespListener;
import com.valrorio.app.module.netrequest.retrofit.ServerErrorException;

import io.reactivex.functions.Consumer;

public class ThrowableConsumer implements Consumer<Throwable> {

    private RespListener mRespListener;

    public ThrowableConsumer(RespListener mRespListener) {
        this.mRespListener = mRespListener;
    }

    @Override
    public void accept(Throwable mThrowable) throws Exception {

        if (mRespListener != null) {
            // Only ServerErrorException carries an error code, so any other throwable is passed
            // whole; a null listener ignores the error.
            if (mThrowable instanceof ServerErrorException) {
                ServerErrorException exception = (ServerErrorException)mThrowable;
                mRespListener.onFailure(exception.getErrorCode(), exception.getMessage());
            } else {
                mRespListener.onError(mThrowable);
            }
        }
    }
}

/*
 * Adapts an RxJava Observer to a RespListener<String>: each emitted item is serialized to a JSON
 * string with ParseUtil and handed to onSuccess, and errors go to onFailure or onError depending
 * on the exception type. Subscription and completion are ignored, and a null listener turns every
 * event into a no-op.
 */
package com.valrorio.app.request.api;

import com.alibaba.fastjson.JSONException;
import com.valrorio.app.module.netrequest.RespListener;
import com.valrorio.app.module.netrequest.retrofit.ServerErrorException;
import com.valrorio.app.module.utils.ParseUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 网络请求Observer
 */
public class UserResponseObserverWrapper<T> implements Observer<T> {

    private RespListener<String> respListener;

    public UserResponseObserverWrapper(RespListener<String> respListener) {
        this.respListener = respListener;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        if (null != respListener) {
            // Each item is serialized back to JSON text, so the listener receives a String
            // whatever T is and must parse it itself if it needs an object.
            respListener.onSuccess(ParseUtil.toJsonString(t));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (null != respListener) {
            // Server errors keep their code and message, JSON parse failures become code 0 with a
            // fixed message, and anything else goes to onError.
            if (e instanceof ServerErrorException) {
                ServerErrorException serverErrorException = (ServerErrorException) e;
                respListener.onFailure(serverErrorException.getErrorCode(), serverErrorException.getMessage());
            } else if (e instanceof JSONException) {
                respListener.onFailure(0, "数据解析错误！");
            } else {
                respListener.onError(e);
            }
        }
    }

    @Override
    public void onComplete() {
    }
}

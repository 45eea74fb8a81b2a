/*
 * Adds a typed onSuccess and makes onFailed a no-op, so subclasses override only what they need.
 */
package com.valrorio.app.framework;

public abstract class DataCallBackImpl<T> implements DataCallBack {

    public abstract void onSuccess(T t);

    @Override
    public void onFailed(String message){

    }


}

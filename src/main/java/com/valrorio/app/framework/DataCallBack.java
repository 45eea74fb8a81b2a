/*
 * Data-load callback with only a failure hook; DataCallBackImpl adds the typed success hook.
 */
package com.valrorio.app.framework;

public interface DataCallBack<T>{

    public void onFailed(String message);


}

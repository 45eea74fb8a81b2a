/*
 * Lazily created singleton that builds calls to the labour backend and wraps each raw body
 * Observable in ObserveGonHResponseBody.
 */
package com.valrorio.app.module.request;

import com.valrorio.app.module.netrequest.observe.ObserveGonHResponseBody;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public class RequestLabour {

    private static RequestLabour mInstance;

    private RequestLabour() {
        // Exists only to defeat instantiation.
    }

    public static RequestLabour getInstance() {
        if (mInstance == null) {
            mInstance = new RequestLabour();
        }

        return mInstance;
    }

    /**
     * 获取工会列表
     */
    public Observable<String> getLaborUnionList(){
        // The relative path resolves against the labour base URL, and no request is sent until the
        // result is subscribed.
        Observable<ResponseBody> observable = NetWork.createLabourService(LabourService.class).getRequest("labor-union/union/list");
        return new ObserveGonHResponseBody(observable);
    }
}

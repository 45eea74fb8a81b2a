/*
 * Singleton holder for the labour backend; its one static call fetches audit info with the token
 * header over a GET.
 */
package com.valrorio.app.module.medical.request;

import com.valrorio.app.module.netrequest.observe.ObserveGonHResponseBody;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * <p>接口</p>
 */
public class RequestLabour {

    private static RequestLabour mInstance;

    public static RequestLabour getInstance() {
        if (mInstance == null) {
            mInstance = new RequestLabour();
        }
        return mInstance;
    }

    private RequestLabour() {
    }

    public static Observable<String> getUserUserAuditInfo(String token) {
        // The path resolves against NetWork's labour base URL, and the GET carries no body.
        Observable<ResponseBody> observable = NetWork.createLabourService(LabourService.class).postRequest(token, "labor-user/users/user/auditinfo");
        return new ObserveGonHResponseBody(observable);
    }

}

package com.valrorio.app.request.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valrorio.app.module.netrequest.retrofit.AbsResponseBodyObservable;
import com.valrorio.app.module.netrequest.retrofit.ServerErrorException;
import com.valrorio.app.module.netrequest.retrofit.ServiceResponseErrorBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * Same unwrapping as ValrorioResponseData, but for envelopes keyed code, message and data. A
 * missing code also reads as 0. A body in the other envelope shape therefore passes as success
 * here, with only its data field returned.
 */
public class ObserveGonHResponseBody extends AbsResponseBodyObservable {

    public ObserveGonHResponseBody(Observable<ResponseBody> mResponseBodyObservable) {
        super(mResponseBodyObservable);
    }

    @Override
    protected String getResponseDataString(String responseBodyString) throws Exception {
        JSONObject jo = JSON.parseObject(responseBodyString);
        int code = jo.getIntValue("code");
        String msg = jo.getString("message");
        String data = jo.getString("data");

        if (code != 0) {
            throw new ServerErrorException(new ServiceResponseErrorBean(code, msg));
        }
        if (data == null) {
            data = "";
        }
        return data;
    }
}

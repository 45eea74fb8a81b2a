/*
 * An Observable that emits the data field of each JSON reply in the wrapped ResponseBody stream
 * and fails with ServerErrorException when the reply's numeric code is nonzero.
 */
package com.valrorio.app.module.netrequest.observe;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valrorio.app.module.netrequest.retrofit.AbsResponseBodyObservable;
import com.valrorio.app.module.netrequest.retrofit.ServerErrorException;
import com.valrorio.app.module.netrequest.retrofit.ServiceResponseErrorBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * Same unwrapping as ValrorioResponseData, but for replies that use code and message instead of
 * errCode and errMsg.
 */
public class ObserveGonHResponseBody extends AbsResponseBodyObservable {

    public ObserveGonHResponseBody(Observable<ResponseBody> mResponseBodyObservable) {
        super(mResponseBodyObservable);
    }

    @Override
    protected String getResponseDataString(String responseBody) throws Exception {
        JSONObject jsonObject = JSON.parseObject(responseBody);
        // A missing code reads as 0 and passes as success. For example, {"code":3,"message":"x"}
        // throws with code 3 and message x, and the error reaches the observer's onError.
        int code = jsonObject.getIntValue("code");
        String msg = jsonObject.getString("message");
        // Object or array values are returned as their JSON text.
        String data = jsonObject.getString("data");
        if (code != 0) {
            throw new ServerErrorException(new ServiceResponseErrorBean(code, msg));
        }
        // The empty string stands in for absent data, since RxJava 2 rejects null items.
        if (data == null) {
            data = "";
        }

        return data;
    }

}

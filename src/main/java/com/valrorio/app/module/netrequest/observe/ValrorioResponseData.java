/*
 * An Observable that emits the data field of each errCode/errMsg JSON reply in the wrapped
 * ResponseBody stream. It checks the reply the same way ResponseMapValrorio does, but as a stream
 * type to subscribe to instead of a map function.
 */
package com.valrorio.app.module.netrequest.observe;

import com.alibaba.fastjson.JSONObject;
import com.valrorio.app.module.netrequest.retrofit.AbsResponseBodyObservable;
import com.valrorio.app.module.netrequest.retrofit.ServerErrorException;
import com.valrorio.app.module.netrequest.retrofit.ServiceResponseErrorBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public class ValrorioResponseData extends AbsResponseBodyObservable {

    public ValrorioResponseData(Observable<ResponseBody> mResponseBodyObservable) {
        super(mResponseBodyObservable);
    }

    @Override
    protected String getResponseDataString(String responseBody) throws Exception {
        JSONObject jsonObject = JSONObject.parseObject(responseBody);
        int code = jsonObject.getIntValue("errCode");
        String msg = jsonObject.getString("errMsg");
        String data = jsonObject.getString("data");
        // For example, {"errCode":0,"data":{"id":1}} emits {"id":1} as text, while errCode 401
        // throws and ends the stream through onError.
        if (code != 0) {
            throw new ServerErrorException(new ServiceResponseErrorBean(code, msg));
        }
        // Null is replaced because RxJava 2 forbids emitting null values.
        if (data == null) {
            data = "";
        }

        return data;
    }

}

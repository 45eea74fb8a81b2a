/*
 * Unwraps a JSON envelope with errCode, errMsg and data fields. A nonzero errCode becomes a
 * ServerErrorException carrying the code and message; otherwise the data field's text is returned,
 * and an absent or null data becomes an empty string.
 */
package com.valrorio.app.request.api;

import com.alibaba.fastjson.JSONObject;
import com.valrorio.app.module.netrequest.retrofit.AbsResponseBodyObservable;
import com.valrorio.app.module.netrequest.retrofit.ServerErrorException;
import com.valrorio.app.module.netrequest.retrofit.ServiceResponseErrorBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * 自定义数据解析
 */

public class ValrorioResponseData extends AbsResponseBodyObservable {

    public ValrorioResponseData(Observable<ResponseBody> mResponseBodyObservable) {
        super(mResponseBodyObservable);
    }

    @Override
    protected String getResponseDataString(String responseBodyString) throws Exception {
        JSONObject jo = JSONObject.parseObject(responseBodyString);
        // getIntValue yields 0 when errCode is missing, so a body without it is treated as
        // success.
        int code = jo.getIntValue("errCode");
        String msg = jo.getString("errMsg");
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

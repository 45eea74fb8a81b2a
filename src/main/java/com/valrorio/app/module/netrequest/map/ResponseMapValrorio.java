/*
 * Unwraps a JSON reply into its data field for use as an RxJava map step. A nonzero errCode
 * becomes a ServerErrorException carrying that code and errMsg; otherwise the data string is
 * returned.
 */
package com.valrorio.app.module.netrequest.map;

import com.alibaba.fastjson.JSONObject;
import com.valrorio.app.module.netrequest.retrofit.ServerErrorException;
import com.valrorio.app.module.netrequest.retrofit.ServiceResponseErrorBean;

public class ResponseMapValrorio extends ResponseMap {

    private static final String CODE = "errCode";
    private static final String MESSAGE = "errMsg";
    private static final String DATA = "data";
    private static final int CODE_SUCCESS = 0;

    @Override
    protected String getResponseDataString(String respString) throws Exception {
        JSONObject jsonObject = JSONObject.parseObject(respString);
        // getIntValue yields 0 when errCode is absent, so a reply without it counts as success.
        int code = jsonObject.getIntValue(CODE);
        String msg = jsonObject.getString(MESSAGE);
        // A nested object or array under data comes back as JSON text, which callers parse
        // themselves.
        String data = jsonObject.getString(DATA);
        if (code != CODE_SUCCESS) {
            throw new ServerErrorException(new ServiceResponseErrorBean(code, msg));
        }
        // A missing or null data field becomes an empty string, because RxJava 2 does not allow a
        // map function to return null.
        if(data == null){
            data = "";
        }
        return data;
    }

}

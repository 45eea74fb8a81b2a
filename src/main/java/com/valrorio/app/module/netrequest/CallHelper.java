/*
 * Hands a Retrofit JSON call to a JSONCallBack built by ObjectCallBack, so the listener receives
 * the converted result.
 */
package com.valrorio.app.module.netrequest;

import com.alibaba.fastjson.JSONObject;

import retrofit2.Call;

public class CallHelper {
    public static void enqueue(Call<JSONObject> call,
                               RespListener<String> listener,
                               BaseCallConverter converter){
        call.enqueue(new ObjectCallBack(converter, listener).getCallBack());
    }
}

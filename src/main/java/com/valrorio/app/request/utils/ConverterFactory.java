/*
 * Builds BaseCallConverter instances that map three JSON reply shapes onto the common
 * BaseCallModel fields errCode, errMsg and data, so callers read one model whichever backend
 * answered. Each factory call returns a new anonymous converter. The three differ only in which
 * keys they read, and the activity converter also logs how long the mapping took.
 */
package com.valrorio.app.request.utils;

import com.alibaba.fastjson.JSONObject;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.netrequest.BaseCallConverter;
import com.valrorio.app.module.netrequest.bean.BaseCallModel;

public class ConverterFactory {

    private static final String TAG = "ConverterFactory";
    /**
     * 商城的项目，数据结果是errCode,errMsg,data
     * @return
     */
    public static BaseCallConverter getShopConverter(){
        return new BaseCallConverter() {
            @Override
            public BaseCallModel convert(JSONObject jsonObject) {
                BaseCallModel model = new BaseCallModel();
                model.errCode = (jsonObject.getInteger("errCode"));
                model.errMsg = (jsonObject.getString("errMsg"));
                // data is read with getString, so an object or array under "data" is passed on as
                // its JSON text for the caller to parse further.
                model.data = (jsonObject.getString("data"));
                return model;
            }
        };
    }
    /**
     * 工会的项目，数据结果是code,message,data
     * 举例：{"message":error,code:-1,"data":""}
     * {"message":success,code:200,"data": "商品200万"}
     * @return
     */
    public static BaseCallConverter getGongHuiConverter(){
        return new BaseCallConverter() {
            @Override
            public BaseCallModel convert(JSONObject jsonObject) {
                BaseCallModel model = new BaseCallModel();
                // Same mapping as the shop converter, but read from the keys "code" and "message".
                model.errCode = (jsonObject.getInteger("code"));
                model.errMsg = (jsonObject.getString("message"));
                model.data = (jsonObject.getString("data"));
                return model;
            }
        };
    }

    /**
     * 活动的项目，数据结果是code,msg,data
     * @return
     */
    public static BaseCallConverter getActivityConverter(){
        return new BaseCallConverter() {
            @Override
            public BaseCallModel convert(JSONObject jsonObject) {
                long logTime = System.currentTimeMillis();
                BaseCallModel model = new BaseCallModel();
                model.errCode = (jsonObject.getInteger("code"));
                model.errMsg = (jsonObject.getString("msg"));
                model.data = (jsonObject.getString("data"));
                long currTime = System.currentTimeMillis();
                // Elapsed milliseconds divided by 1000.0 are logged as seconds, e.g. 3 ms is
                // logged as "0.003".
                Logs.i(TAG, "" + (currTime-logTime) / 1000.0);
                return model;
            }
        };
    }
}

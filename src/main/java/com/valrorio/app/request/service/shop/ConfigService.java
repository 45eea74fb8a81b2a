/*
 * Retrofit endpoints for region data, where each POST sends a token header and a fixed version
 * header. The two getRegions overloads differ in whether a request body is sent: without one the
 * tree endpoint is called, and with one the list endpoint is called.
 */
package com.valrorio.app.request.service.shop;

import com.brivirix.modules.usermobilegoods.data.request.CommonConfigReqAreaListData;
import com.valrorio.app.module.RespRegionBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ConfigService {

    /**
     * 接口版本号
     */
    String VERSION = "1.0.0";

    /**
     * 获取区域级联数据
     */
    @Headers("version: " + VERSION)
    @POST("common-config/commonConfigArea/tree")
    Observable<RespRegionBean> getRegions(@Header("token") String token);


    /**
     * 获取区域数据
     */
    @Headers("version: " + VERSION)
    @POST("common-config/commonConfigArea/list")
    Observable<RespRegionBean> getRegions(@Header("token") String token,
                                          @Body CommonConfigReqAreaListData data);

}

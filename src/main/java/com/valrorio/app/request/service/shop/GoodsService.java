/*
 * Retrofit endpoints for offline and cashier orders, payments and messages. Every method sends the
 * token header plus the interface's fixed version header, and most return an RxJava Observable of
 * a typed BaseResponse. The generic methods take the path via @Url and return either the raw
 * ResponseBody or, as a Call, a fastjson JSONObject, leaving parsing to the caller.
 */
package com.valrorio.app.request.service.shop;

import com.alibaba.fastjson.JSONObject;
import com.brivirix.modules.usermobilegoods.data.response.BaseResponse;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCachierOrderInfoData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCachierOrderPaymentListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCachierOrderPrePayData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOfflineOrderInfoData;
import com.brivirix.modules.usermobileuser.data.response.UserMobileResMessageData;
import com.brivirix.modules.usermobileuser.data.response.UserMobileResMessageUnReadStatisticsData;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface GoodsService {

    /**
     * 接口版本号
     */
    String VERSION = "1.0.0";

    /**
     * The request body is a prebuilt OkHttp RequestBody, so the caller chooses its JSON content
     * and media type; the same holds for the other RequestBody methods.
     */
    @Headers("version: " + VERSION)
    @POST("user-mobile-offline-order/userMobileOfflineOrder/info")
    Observable<BaseResponse<UserMobileResOfflineOrderInfoData>> getOfflineOrderInfoData(@Header("token") String token,
                                                                                        @Body RequestBody data);


    @Headers("version: " + VERSION)
    @POST("user-mobile-cashier/userMobileCashierOrder/info")
    Observable<BaseResponse<UserMobileResCachierOrderInfoData>> getCashierOrderInfoData(@Header("token") String token,
                                                                                        @Body RequestBody data);

    @Headers("version: " + VERSION)
    @POST("user-mobile-cashier/userMobileCashierOrder/listPayment")
    Observable<BaseResponse<List<UserMobileResCachierOrderPaymentListData>>> getCashierPaymentList(@Header("token") String token,
                                                                                                   @Body RequestBody data);


    /**
     * Sends no body, only the token header.
     */
    @Headers("version: " + VERSION)
    @POST("user-mobile-cashier/userMobileCashierOrder/loadWaitPay")
    Observable<BaseResponse<UserMobileResCachierOrderPrePayData>> getCashierOrderLoadWaitPay(@Header("token") String token);


    @Headers("version: " + VERSION)
    @POST("user-mobile-message/userMobileMessage/unReadStatistics")
    Observable<BaseResponse<UserMobileResMessageUnReadStatisticsData>> getMessageUnReadCount(@Header("token") String token);

    /**
     * The Object body is converted by whatever converter the Retrofit instance has, unlike the
     * RequestBody overload below, which is sent as is.
     */
    @Headers("version: " + VERSION)
    @POST
    Observable<ResponseBody> getPostResponse(
            @Header("token") String token,
            @Url String url,
            @Body Object hashMap);

    @Headers("version: " + VERSION)
    @POST
    Observable<ResponseBody> getPostResponse(
            @Header("token") String token,
            @Url String url,
            @Body RequestBody data);


    /**
     * Returns a Call rather than an Observable, so nothing is sent until the caller executes or
     * enqueues it.
     */
    @Headers("version: " + VERSION)
    @POST
    Call<JSONObject> post(@Header("token") String token,
                          @Url String url,
                          @Body RequestBody data);


    /**
     * Loads messages with only the token header and no body.
     */
    @Headers("version: " + VERSION)
    @POST("user-mobile-message/userMobileMessage/load")
    Observable<BaseResponse<UserMobileResMessageData>> getMessageLoad(@Header("token") String token);

}

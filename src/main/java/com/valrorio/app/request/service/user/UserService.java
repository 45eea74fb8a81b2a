/*
 * Declares Retrofit endpoints in three groups. The first group is generic calls that take the
 * whole address through @Url and return the raw body as an RxJava Observable. The second is the
 * same verbs returning Call<JSONObject>, for callers that run or enqueue the call themselves. The
 * third is fixed paths, resolved against the Retrofit base URL, that decode into BasicResponse
 * wrappers. Where a token parameter appears it is sent as the "token" header, and the overloads
 * without it send no such header. The JSONObject and BasicResponse results only decode if the
 * Retrofit instance has a converter able to produce them.
 */
package com.valrorio.app.request.service.user;

import com.alibaba.fastjson.JSONObject;
import com.brivirix.modules.usermobileuser.data.response.BasicResponse;
import com.brivirix.modules.usermobileuser.data.response.MerchantRecommentInfoDto;
import com.brivirix.modules.usermobileuser.data.response.MessageCountResponse;
import com.brivirix.modules.usermobileuser.data.response.ResUnionMessage;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface UserService {


    //post
    @POST()
    Observable<ResponseBody> postRequest(@Header("token") String token, @Url String url, @Body Object body);

    @POST()
    Observable<ResponseBody> postRequest(@Url String url, @Body Object body);

    //get
    @GET()
    Observable<ResponseBody> getRequest(@Header("token") String token, @Url String url,
                                        @QueryMap Map<String, String> params);
    /**
     * These GET overloads send no token header, and an empty map adds no query string.
     */
    @GET()
    Observable<ResponseBody> getRequest(@Url String url, @QueryMap Map<String, String> params);

    @GET()
    Observable<ResponseBody> getRequest(@Url String url);

    //patch
    @PATCH()
    Observable<ResponseBody> patchRequest(@Url String url, @Body Object body);


    //post
    @POST()
    Call<JSONObject> post(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST()
    Call<JSONObject> post(@Url String url, @Body RequestBody body);

    //get
    @GET()
    Call<JSONObject> get(@Header("token") String token, @Url String url, @QueryMap Map<String, String> params);

    @GET()
    Call<JSONObject> get(@Url String url, @QueryMap Map<String, String> params);

    /**
     * This is the only Call-returning GET without a query map, so any query values must already be
     * part of the url.
     */
    @GET()
    Call<JSONObject> get(@Header("token") String token, @Url String url);

    //patch
    @PATCH()
    Call<JSONObject> patch(@Url String url, @Body RequestBody body);

    @GET("labor-union/user/message/count")
    Observable<BasicResponse<MessageCountResponse>> getLaborMessageUnRead(@Header("token") String token);

    @POST("labor-union/user/message/list")
    Observable<BasicResponse<List<ResUnionMessage>>> getLaborUnionMessageList(@Header("token") String token);

    /**
     * Despite the getter name this sends a POST with no body, and only the token header identifies
     * the user.
     */
    @POST("labor-user/recomment/merchant/valid/shops")
    Observable<BasicResponse<List<MerchantRecommentInfoDto>>> getLaborRecommentMerchantVaildShops(@Header("token") String token);

    @GET("labor-user/recomment/shops")
    Observable<BasicResponse<List<MerchantRecommentInfoDto>>> getLaborRecommentShops(@Header("token") String token);

    @POST("labor-user/recomment/merchant")
    Observable<BasicResponse<MerchantRecommentInfoDto>> getLaborSearchRecommentMerchantShops(@Header("token") String token, @Body Object request);
}

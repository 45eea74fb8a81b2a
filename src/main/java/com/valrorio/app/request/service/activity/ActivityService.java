/*
 * Retrofit GET endpoints that take a full or relative URL and a query map at call time: one
 * returns the raw body as a fastjson JSONObject, the other a typed activity list. Both return
 * Call, so callers must execute or enqueue them themselves.
 */
package com.valrorio.app.request.service.activity;

import com.alibaba.fastjson.JSONObject;
import com.brivirix.modules.usermobileactivity.ActivityBaseResponse;
import com.brivirix.modules.usermobileuser.data.response.GetActivityShopActivityResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ActivityService {
    @GET
    Call<JSONObject> get(@Url String url,
                         @QueryMap Map<String, String> maps);


    @GET
    Call<ActivityBaseResponse<List<GetActivityShopActivityResponse>>> getActivityList(@Url String url,
                                                                                      @QueryMap Map<String, String> maps);
}

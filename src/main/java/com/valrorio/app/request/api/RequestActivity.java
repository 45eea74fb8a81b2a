/*
 * Issues shop-activity requests through one lazily created shared instance. The paged list call
 * checks the typed response for code 200 and turns its payload back into a JSON string. The detail
 * call goes through a generic GET helper that hands raw JSON to the activity converter. Both
 * report to a caller-supplied RespListener<String>, which may be null.
 */
package com.valrorio.app.request.api;

import com.alibaba.fastjson.JSONObject;
import com.brivirix.modules.usermobileactivity.ActivityBaseResponse;
import com.brivirix.modules.usermobileuser.data.response.GetActivityShopActivityResponse;
import com.valrorio.app.module.netrequest.BaseCallConverter;
import com.valrorio.app.module.netrequest.CallHelper;
import com.valrorio.app.module.netrequest.RespListener;
import com.valrorio.app.module.netrequest.RetrofitCallBack;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.request.NetWork;
import com.valrorio.app.request.service.activity.ActivityService;
import com.valrorio.app.request.utils.ConverterFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 店铺活动
 */
public class RequestActivity {

    /**
     * volatile is needed for the double-checked locking below, so a thread that skips the lock
     * still sees a fully built instance.
     */
    private static volatile RequestActivity mInstance;

    private BaseCallConverter converter = ConverterFactory.getActivityConverter();

    private RequestActivity(){}

    /**
     * The outer null test avoids locking once the instance exists. The inner test stops two
     * threads that both saw null from each creating an instance.
     */
    public static RequestActivity getInstance() {
        if (mInstance == null) {
            synchronized (RequestActivity.class) {
                if (mInstance == null) {
                    mInstance = new RequestActivity();
                }
            }
        }
        return mInstance;
    }

    public void getUserActivityShopActivity(String page, final RespListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        // page is passed through unchanged as the pageIndex string, and the page size is fixed at
        // 20.
        map.put("pageIndex", page);
        map.put("pageSize", "20");
        ActivityService service = NetWork.createActivityService(ActivityService.class);
        Call<ActivityBaseResponse<List<GetActivityShopActivityResponse>>> call = service.getActivityList("activity/wechat/page", map);
        call.enqueue(new RetrofitCallBack<>(new RespListener<ActivityBaseResponse<List<GetActivityShopActivityResponse>>>() {
            @Override
            public void onSuccess(ActivityBaseResponse<List<GetActivityShopActivityResponse>> data) {
                // Only code 200 counts as success. Any other code goes to this wrapper's own
                // onFailure with the server's code and msg, so callers get a single failure path.
                if (data.code == 200) {
                    if (listener != null) {
                        // Only the data payload is serialized, so the envelope's code and msg
                        // never reach the caller on success.
                        listener.onSuccess(ParseUtil.toJsonString(data.data));
                    }
                } else {
                    this.onFailure(data.code, data.msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Each callback checks listener for null, so a caller may fire the request without
                // listening.
                if (listener != null) {
                    listener.onFailure(code, msg);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (listener != null) {
                    listener.onError(throwable);
                }
            }
        }));
    }

    public void getUserActivityShopActivityDetail(String id, RespListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);

        // Unlike the list call, the detail call uses the untyped JSONObject path.
        requestGet("activity/wechat/detail", map, listener);
    }

    /**
     * A new service is created on every call. Conversion of the JSON and dispatch to the listener
     * are left to CallHelper with the activity converter held in the converter field.
     */
    private void requestGet(final String url, final Map<String, String> param, final RespListener<String> listener) {
        ActivityService service = NetWork.createActivityService(ActivityService.class);
        Call<JSONObject> call = service.get(url, param);
        CallHelper.enqueue(call, listener, converter);
    }
}

/*
 * Singleton facade for the model-worker backend. Its one call posts an IsModelRequest to the
 * ismodel path through ModelWorkerService and turns the ResponseBody stream into strings with
 * ObserveGonHResponseBody. It then parses each string into an IsModelFResponse.
 */
package com.valrorio.app.module.medical.request;

import com.brivirix.modules.usermobilemedical.data.request.IsModelRequest;
import com.brivirix.modules.usermobilemedical.data.response.IsModelFResponse;
import com.valrorio.app.module.netrequest.observe.ObserveGonHResponseBody;
import com.valrorio.app.module.utils.ParseUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

/**
 * <p>接口</p>
 */
public class RequestModelWorker {

    private static RequestModelWorker mInstance;

    public static RequestModelWorker getInstance() {
        if (mInstance == null) {
            mInstance = new RequestModelWorker();
        }
        return mInstance;
    }

    private RequestModelWorker() {
    }

    public Observable<IsModelFResponse> getUserModelWorkerIsModel(String token, IsModelRequest request) {
        return getBaseObservable(token, "labor-user/users/user/modelWorker/ismodel", request)
                .map(new Function<String, IsModelFResponse>() {
                    @Override
                    public IsModelFResponse apply(String s) throws Exception {
                        // map delivers any exception thrown here to subscribers through onError.
                        return ParseUtil.parseObject(s, IsModelFResponse.class);
                    }
                });
    }

    private Observable<String> getBaseObservable(String token, String url, Object params) {
        // The path goes to the model-worker base URL even though it starts with labor-user.
        Observable<ResponseBody> observable = NetWork.createModelWorkerService(ModelWorkerService.class).postRequest(token, url, params);
        return new ObserveGonHResponseBody(observable);
    }

}

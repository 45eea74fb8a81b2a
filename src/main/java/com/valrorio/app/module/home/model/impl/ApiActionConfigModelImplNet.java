/*
 * Fetches the API action list from the shop request service and parses the response into
 * ApiConfigEntity objects. Each parsed list is logged, and the request is marked as successful in
 * ApiHelper before the list passes on. Request or parse errors pass through to the subscriber
 * unchanged.
 */
package com.valrorio.app.module.home.model.impl;

import com.valrorio.app.module.api.ApiHelper;
import com.valrorio.app.module.api.entity.ApiConfigEntity;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.home.model.ApiActionConfigModel;
import com.valrorio.app.module.utils.rxjava.RxMapParse;
import com.valrorio.app.request.api.Request;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Api行为 配置信息 获取（网络数据获取）
 */

public class ApiActionConfigModelImplNet implements ApiActionConfigModel {

    private static final String TAG = "ApiActionModelNet";

    public ApiActionConfigModelImplNet() {
    }

    /**
     * 获取Api 配置表
     */
    @Override
    public Observable<List<ApiConfigEntity>> getApiConfig() {
        return Request.shop()
                .getCommonConfigActionList()
                .flatMap(RxMapParse.getArrayFlatMap(ApiConfigEntity.class))
                .doOnNext(new Consumer<List<ApiConfigEntity>>() {
                    // Runs only after parsing has produced a list, so a failed request or parse
                    // leaves the ApiHelper success flag untouched.
                    @Override
                    public void accept(List<ApiConfigEntity> mEntities) throws Exception {

                        Logs.i(TAG, "ApiAction：" + mEntities.size());
                        Logs.i(TAG, "ApiAction：" + mEntities.toString());

                        // 请求成功
                        ApiHelper.getInstance().setRequestSuccess(true);
                    }
                });
    }
}

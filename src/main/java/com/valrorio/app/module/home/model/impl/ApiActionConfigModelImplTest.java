/*
 * Returns an Observable that emits an empty, immutable list one second after subscription,
 * touching neither the network nor the assets.
 */
package com.valrorio.app.module.home.model.impl;

import com.valrorio.app.module.api.entity.ApiConfigEntity;
import com.valrorio.app.module.home.model.ApiActionConfigModel;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Api行为 配置信息 获取（测试用，返回空列表）
 */

public class ApiActionConfigModelImplTest implements ApiActionConfigModel {

    private static final String TAG = "ApiActionModelLocal";

    public ApiActionConfigModelImplTest() {
    }

    @Override
    public Observable<List<ApiConfigEntity>> getApiConfig() {

        // Collections.emptyList is immutable, so a consumer that tries to add to this list gets an
        // UnsupportedOperationException.
        List<ApiConfigEntity> data = Collections.emptyList();

        return Observable.just(data).delay(1, TimeUnit.SECONDS);
    }
}

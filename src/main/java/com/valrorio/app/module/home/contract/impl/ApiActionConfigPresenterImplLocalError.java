/*
 * Loads the API action configuration from the network and falls back to the bundled local copy
 * when the request fails, showing the loading indicator while it loads.
 */
package com.valrorio.app.module.home.contract.impl;

import com.valrorio.app.module.home.contract.ApiActionConfigContract;
import com.valrorio.app.module.home.model.ApiActionConfigModel;
import com.valrorio.app.module.home.model.impl.ApiActionConfigModelImplLocal;
import com.valrorio.app.module.home.model.impl.ApiActionConfigModelImplNet;

/**
 * Api行为 配置信息
 */

public class ApiActionConfigPresenterImplLocalError extends BaseApiActionConfigPresenter {

    public ApiActionConfigPresenterImplLocalError(ApiActionConfigContract.View mView) {
        super(mView);
    }

    /**
     * 1、加载网络数据
     * 2、失败时加载本地数据
     */
    @Override
    public void loadConfig() {
        ApiActionConfigModel mConfigNetModel = new ApiActionConfigModelImplNet();
        ApiActionConfigModel mConfigLocalModel = new ApiActionConfigModelImplLocal();

        // 加载网络数据，失败时加载 本地数据
        mConfigNetModel.getApiConfig()
                .onErrorResumeNext(mConfigLocalModel.getApiConfig())
                .compose(transMain())
                .subscribe(getObserve(true));

    }
}

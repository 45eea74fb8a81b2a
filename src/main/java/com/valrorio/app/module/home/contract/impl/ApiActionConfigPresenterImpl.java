/*
 * Loads the API action configuration from the network only, delivering it on the main thread to
 * the shared observer without a loading indicator.
 */
package com.valrorio.app.module.home.contract.impl;

import com.valrorio.app.module.home.contract.ApiActionConfigContract;
import com.valrorio.app.module.home.model.ApiActionConfigModel;
import com.valrorio.app.module.home.model.impl.ApiActionConfigModelImplNet;

/**
 * Api行为 配置信息
 */

public class ApiActionConfigPresenterImpl extends BaseApiActionConfigPresenter {

    public ApiActionConfigPresenterImpl(ApiActionConfigContract.View mView) {
        super(mView);
    }

    /**
     * 加载网络数据
     */
    @Override
    public void loadConfig() {
        // A new network model is made on each call. Failures reach the observer's error handling
        // and there is no fallback.
        ApiActionConfigModel mConfigModel = new ApiActionConfigModelImplNet();
        mConfigModel.getApiConfig()
                .compose(transMain())
                .subscribe(getObserve(false));

    }
}

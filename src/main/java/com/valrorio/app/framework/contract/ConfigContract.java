/*
 * Declares the configuration contract that pairs a view with a presenter. The presenter loads
 * platform information, display figures and the OSS policy, either all together or one at a time.
 */
package com.valrorio.app.framework.contract;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

/**
 * 软硬件配置 协议
 */
public interface ConfigContract {

    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {

        /**
         * 同时加载所有的配置: 平台信息、oss策略等
         */
        void getConfig();

        /**
         * 获取平台参数
         */
        void getConfigPlatform();

        /**
         * 获取配置显示数据
         */
        void getConfigShowData();
    }
}

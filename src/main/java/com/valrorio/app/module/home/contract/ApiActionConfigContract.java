/*
 * Pairs a presenter that loads the API action configuration with a view that is told through
 * loadSuccess once the configuration arrives.
 */
package com.valrorio.app.module.home.contract;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

/**
 * Api行为 配置信息 契约类
 */

public interface ApiActionConfigContract {

    interface Presenter extends BasePresenter {

        void loadConfig();
    }

    interface View extends BaseView<Presenter> {

        void loadSuccess();
    }
}

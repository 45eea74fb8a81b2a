/*
 * Prize-claim contract: the presenter claims a LuckResultEntity with an Activity at hand. The view
 * shows the prize beforehand, then success, an audit requirement or a login prompt.
 */
package com.valrorio.app.infomation.contract;

import android.app.Activity;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.infomation.entity.LuckResultEntity;

/**
 * 领奖页面
 */

public interface ResultWinningContract {

    interface Presenter extends BasePresenter {

        void receivePrize(Activity activity, LuckResultEntity entity);

    }

    interface View extends BaseView<Presenter> {

        void setWinningPrizeBefore(LuckResultEntity entity);

        void receivePrizeSuccess();

        void needAudit();

        /**
         * 未登录
         */
        void needLogin();
    }

}

/*
 * The presenter for the prize page checks login and loads the user's survey. The view then shows
 * the prize, asks for the survey to be filled, or moves to withdrawal with a prepared request.
 */
package com.valrorio.app.infomation.contract;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.infomation.entity.LuckResultEntity;
import com.valrorio.app.infomation.entity.WithdrawReqEntity;

/**
 * 奖品展示
 */

public interface InformationIndexContract {


    interface Presenter extends BasePresenter {

        boolean isLogin();

        void loadUserSurvey(String userId);

    }

    interface View extends BaseView<Presenter> {
        void setUserPrize(LuckResultEntity entity);

        /**
         * 需要填写调查问卷
         */
        void needFillSurvey();


        /**
         * 跳转到提现页面
         */
        void needDrawPrize(WithdrawReqEntity requestBean);


    }

}

/*
 * Contract for the personal profile: the presenter loads an existing survey by user id or a new
 * one by security code. The view gets a UserSurveyEntity or an AddUserSurveyDto in return.
 */
package com.valrorio.app.infomation.contract;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.infomation.entity.AddUserSurveyDto;
import com.valrorio.app.infomation.entity.UserSurveyEntity;

/**
 * 个人档案
 */

public interface MemberInfoModifyContract {


    interface Presenter extends BasePresenter {
        /**
         * 读取个人档案
         */
        void loadUserSurvey(String userId);
        /**
         * 读取新建档案
         */
        void loadNewSurvery(String securityCode);
    }

    interface View extends BaseView<Presenter> {

        /**
         * 用户档案结果
         */
        void setUserSurvey(UserSurveyEntity bean);

        /**
         * 新建档案结果
         */
        void setNewSurvery(AddUserSurveyDto bean);

    }

}

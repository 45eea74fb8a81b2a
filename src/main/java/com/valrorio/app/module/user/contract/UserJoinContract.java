/*
 * Declares the join page view and presenter. Platform info may reach the view either as one
 * PlatformInfo or as separate key and value strings, and the about info arrives as an
 * AdminConfigInfo.
 */
package com.valrorio.app.module.user.contract;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.user.bean.AdminConfigInfo;
import com.valrorio.app.module.user.bean.PlatformInfo;

public interface UserJoinContract {

    interface View extends BaseView<UserPrivacyPolicyContract.Presenter>{
        void setPlatformInfoResult(PlatformInfo platformInfo);

        void setPlatformInfoResult(String key,String value);

        void setAboutInfoResult(AdminConfigInfo configInfo);

        void error(String msg);

    }

    interface Presenter extends BasePresenter{
        void getPlatformInfo();

        void getAboutInfo();

    }
}

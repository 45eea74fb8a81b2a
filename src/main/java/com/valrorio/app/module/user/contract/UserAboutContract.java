/*
 * Declares an about-page view and presenter. getAboutInfo returns nothing, so the view hears back
 * only through setAboutInfoResult with an AdminConfigInfo, or through error with a message.
 */
package com.valrorio.app.module.user.contract;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.user.bean.AdminConfigInfo;

public interface UserAboutContract {

    interface View extends BaseView<UserPrivacyPolicyContract.Presenter>{
        void setAboutInfoResult(AdminConfigInfo configInfo);

        void error(String msg);
    }

    interface Presenter extends BasePresenter{
        void getAboutInfo();
    }
}

/*
 * Declares the privacy policy view and presenter. getPrivacyPolicyInfo returns nothing, so the
 * policy reaches the view only as an AdminConfigInfo or an error message.
 */
package com.valrorio.app.module.user.contract;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.user.bean.AdminConfigInfo;

public interface UserPrivacyPolicyContract {

    interface View extends BaseView<Presenter>{
        void setPrivacyPolicyInfoResult(AdminConfigInfo configInfo);

        void error(String msg);
    }

    interface Presenter extends BasePresenter{
        void getPrivacyPolicyInfo();

    }
}

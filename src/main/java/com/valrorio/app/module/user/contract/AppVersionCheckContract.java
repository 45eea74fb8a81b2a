/*
 * Declares a version-check view and presenter; checkVersion returns nothing, so its outcome
 * reaches the view only as an AppVersionInfo handed to setCheckResult.
 */
package com.valrorio.app.module.user.contract;

import com.brivirix.modules.usermobileuser.data.response.AppVersionInfo;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

public interface AppVersionCheckContract {

    interface View extends BaseView<Presenter>{
        void setCheckResult(AppVersionInfo versionInfo);
    }

    interface Presenter extends BasePresenter{
        void checkVersion();
    }
}

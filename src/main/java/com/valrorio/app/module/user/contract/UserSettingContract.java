/*
 * Declares the settings view and presenter. The two Wi-Fi preferences each have a setter and a
 * boolean getter that answer synchronously, and getCacheFilesSize returns a String directly.
 * Privacy, about, cache clearing and logout report through view callbacks instead.
 */
package com.valrorio.app.module.user.contract;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.user.bean.AdminConfigInfo;

public interface UserSettingContract {

    interface View extends BaseView<Presenter>{

        void setAboutInfoResult(AdminConfigInfo configInfo);

        void setPrivacyPolicyInfoResult(AdminConfigInfo configInfo);

        void error(String msg);

        void cacheClearSuccess();

        void logoutSuccess();
    }

    interface Presenter extends BasePresenter{
        void notShowImageWithoutWifi(boolean is);

        boolean isNotShowImageWithoutWifi();

        void autoUpdateWithWifi(boolean is);

        boolean isAutoUpdateWithWifi();

        void getPrivacyPolicyInfo();

        void getAboutUrl();

        void clearCacheFiles();

        String getCacheFilesSize();

        void toLogout();
    }
}

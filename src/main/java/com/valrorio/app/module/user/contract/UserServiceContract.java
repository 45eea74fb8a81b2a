/*
 * Declares the user service page view and presenter. getPlatformInfo and getServiceDocList each
 * answer through their own view callback, with a PlatformInfo or a list of ServiceDocListItem, and
 * error carries any message.
 */
package com.valrorio.app.module.user.contract;

import com.brivirix.modules.usermobileuser.data.request.GetUserServiceDocListRequest;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.user.bean.PlatformInfo;
import com.valrorio.app.module.user.bean.ServiceDocListItem;

import java.util.List;

public interface UserServiceContract {

    interface View extends BaseView<UserPrivacyPolicyContract.Presenter>{
        void setPlatformInfoResult(PlatformInfo platformInfo);

        void error(String msg);

        void setServiceDocList(List<ServiceDocListItem> list);
    }

    interface Presenter extends BasePresenter{
        void getPlatformInfo();

        void getServiceDocList(GetUserServiceDocListRequest reqData);
    }
}

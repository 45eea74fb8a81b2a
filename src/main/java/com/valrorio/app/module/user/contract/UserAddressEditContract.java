/*
 * Declares an address editor's view and presenter. editAddress sends a whole edit request object
 * and removeAddress sends an id, and each outcome comes back through editSuccess, removeSuccess or
 * error.
 */
package com.valrorio.app.module.user.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqMemberAddressEditData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

public interface UserAddressEditContract {

    interface View extends BaseView<Presenter>{
        void editSuccess();

        void removeSuccess();

        void error(String msg);
    }

    interface Presenter extends BasePresenter{
        void editAddress(UserMobileReqMemberAddressEditData data);

        void removeAddress(Long id);
    }
}

/*
 * MVP contract for rebinding the account's phone number. The view calls resetPhoneNumber on its
 * presenter, which reports back through either error(message) or resetPhoneNumberResult(response).
 */
package com.valrorio.app.module.user.account.contract;

import com.brivirix.modules.usermobileuser.data.request.UserMobileUserReqPhoneResetReset;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.user.account.bean.PhoneNumberResetResponse;

/**
 * 用户账号：账号换绑
 */
public interface UserAccountChangePhoneContract {
    interface View extends BaseView<Presenter> {
        void error(String error);
        void resetPhoneNumberResult(PhoneNumberResetResponse response);
    }
    interface Presenter extends BasePresenter {
        void resetPhoneNumber(UserMobileUserReqPhoneResetReset req);
    }
}

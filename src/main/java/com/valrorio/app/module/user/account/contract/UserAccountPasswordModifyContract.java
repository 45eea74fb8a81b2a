/*
 * MVP contract for changing the login password. The presenter's modifyLoginPassword takes the
 * phone-verification request and answers the view with either a success message or an error
 * message.
 */
package com.valrorio.app.module.user.account.contract;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.user.account.bean.PhonePwdResetVerifyRequest;

/**
 * 用户账号：修改密码
 */
public interface UserAccountPasswordModifyContract {
    interface  View extends BaseView<Presenter>{
        //请求失败
        void error(String message);
        //成功
       void modifyLoginPasswordSuccess(String message);
    }
    interface  Presenter extends BasePresenter{
        //修改登录密码
        void modifyLoginPassword(PhonePwdResetVerifyRequest request);
    }
}

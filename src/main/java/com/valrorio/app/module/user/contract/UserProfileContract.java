/*
 * Declares the profile view and presenter. Each of the four update methods sends one field,
 * takePhoto needs the caller's FragmentManager, and user info returns through setUserInfoResult or
 * error.
 */
package com.valrorio.app.module.user.contract;

import android.support.v4.app.FragmentManager;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.user.bean.UserInfoBean;

public interface UserProfileContract {

    interface View extends BaseView<Presenter>{
        void setUserInfoResult(UserInfoBean userInfoBean);

        void error(String msg);
    }

    interface Presenter extends BasePresenter{

        void getUserInfo(boolean reFresh);

        void updateNickName(String name);

        /**
         * Gender is passed as a bare int, and this contract fixes no set of allowed values.
         */
        void updateGender(int gender);

        void updateBirthday(String birthday);

        void updateSubUnion(String subUnion);

        void takePhoto(FragmentManager fragmentManager);
    }
}

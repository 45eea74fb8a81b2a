/*
 * Pairs a UserInfoBean with a ResLoginResultBean in one holder so both travel together; the two
 * fields are set and read independently, and each stays null until its setter is called.
 */
package com.valrorio.app.module.user.bean;

import com.valrorio.app.module.login.bean.res.ResLoginResultBean;

public class LoginUserInfo {

    private UserInfoBean mUserInfoBean;

    private ResLoginResultBean authorizationBean;

    public UserInfoBean getUserInfoBean() {
        return mUserInfoBean;
    }

    public void setUserInfoBean(UserInfoBean mUserInfoBean) {
        this.mUserInfoBean = mUserInfoBean;
    }

    public ResLoginResultBean getAuthorizationBean() {
        return authorizationBean;
    }

    public void setAuthorizationBean(ResLoginResultBean mAuthorizationBean) {
        this.authorizationBean = mAuthorizationBean;
    }
}

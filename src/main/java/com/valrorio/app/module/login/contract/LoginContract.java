package com.valrorio.app.module.login.contract;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.login.bean.req.ReqLoginBean;
import com.valrorio.app.module.login.bean.res.ResLoginResultBean;
import com.valrorio.app.module.user.bean.LoginUserInfo;

import io.reactivex.Observable;

/**
 * MVP contract for login. Unlike the other contracts, the presenter returns Observables of the
 * combined user info, which the caller subscribes to. Validation errors also reach the view
 * through loginError.
 */
public interface LoginContract {

    interface Presenter extends BasePresenter {
        /**
         * 登录
         */
        public Observable<LoginUserInfo> login(ReqLoginBean loginBean);

        /**
         * 根据登录结果获取用户信息
         */
        public Observable<LoginUserInfo> getUser(ResLoginResultBean loginResult);
    }

    interface View extends BaseView<Presenter> {
        /**
         * 登录出错
         */
        void loginError(String msg);
    }
}

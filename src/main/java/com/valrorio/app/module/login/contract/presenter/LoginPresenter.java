/*
 * Runs password login as an RxJava chain: it validates the form, calls the login API, then
 * combines the token result with the user profile fetched using that token. For each emitted user
 * info it logs the profile and saves the profile, mobile and token through UserHelper. The
 * returned Observable is not subscribed here; the caller subscribes to it. The view is used only
 * for validation errors.
 */
package com.valrorio.app.module.login.contract.presenter;

import com.brivirix.modules.usermobileuser.data.request.UserMobileUserReqLogin;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.login.bean.req.ReqLoginBean;
import com.valrorio.app.module.login.bean.res.ResLoginResultBean;
import com.valrorio.app.module.login.contract.LoginContract;
import com.valrorio.app.module.login.utils.ParamCheck;
import com.valrorio.app.module.user.bean.LoginUserInfo;
import com.valrorio.app.module.user.bean.UserInfoBean;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.request.api.Request;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class LoginPresenter implements LoginContract.Presenter {
    private LoginContract.View mContractView;

    public LoginPresenter(LoginContract.View mContractView) {
        this.mContractView = mContractView;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        mContractView = null;
    }

    @Override
    public Observable<LoginUserInfo> login(final ReqLoginBean loginBean) {
        Observable<LoginUserInfo> result;

        String msg = ParamCheck.checkLoginParam(loginBean);
        // On bad input, the view is told at once and the caller also gets an error Observable with
        // the same message, so both sides see the failure.
        if (msg != null && !msg.isEmpty()) {
            loginError(msg);

            result = Observable.error(new IllegalStateException(msg));
        } else {
            // Only phone and password are sent; the bean's type and SMS code play no part in this
            // request.
            UserMobileUserReqLogin param = new UserMobileUserReqLogin();
            param.setPhoneNumber(loginBean.mMobile);
            param.setPassword(loginBean.mPasswrod);

            result = Request.user().login(param)
                    .flatMap(new Function<ResLoginResultBean, ObservableSource<LoginUserInfo>>() {
                        @Override
                        public ObservableSource<LoginUserInfo> apply(ResLoginResultBean mUserMobileUserResLogin) throws Exception {
                            return getUser(mUserMobileUserResLogin);
                        }
                    })
                    .doOnNext(new Consumer<LoginUserInfo>() {
                        @Override
                        public void accept(LoginUserInfo mLoginUserInfo) throws Exception {
                            //只记录用户信息，不记录登录凭证
                            Logs.json("LoginUserInfo", ParseUtil.toJsonString(mLoginUserInfo.getUserInfoBean()));
                            // Saving in doOnNext happens before the subscriber receives the value,
                            // so the session is already stored when the caller reacts.
                            saveLoginUserInfo(mLoginUserInfo);
                        }
                    });
        }


        return result;
    }

    @Override
    public Observable<LoginUserInfo> getUser(ResLoginResultBean loginResult) {
        return getLoginUserInfo(loginResult);
    }

    /**
     * Pairs the single login result with the first profile emitted. zipWith emits only complete
     * pairs, so if the profile request emits nothing, no user info is emitted.
     */
    private Observable<LoginUserInfo> getLoginUserInfo(ResLoginResultBean loginResult) {
        //依赖登录结果和用户信息
        return Observable.just(loginResult).
                zipWith(Request.user().getUserUser(loginResult.authorization),
                        new BiFunction<ResLoginResultBean, UserInfoBean, LoginUserInfo>() {
                            @Override
                            public LoginUserInfo apply(ResLoginResultBean mResLoginResultBean, UserInfoBean mUserInfoBean) throws Exception {
                                LoginUserInfo result = new LoginUserInfo();
                                result.setUserInfoBean(mUserInfoBean);
                                result.setAuthorizationBean(mResLoginResultBean);
                                return result;
                            }
                        });
    }

    private void saveLoginUserInfo(LoginUserInfo mLoginUserInfo) {
        // Each save returns the helper, so the calls chain. The saved mobile comes from the
        // fetched profile, not from the typed input.
        UserHelper.getInstance()
                .saveUserInfo(mLoginUserInfo.getUserInfoBean())
                .saveLoginMobile(mLoginUserInfo.getUserInfoBean().getPhoneNumber())
                .saveLoginInfo(mLoginUserInfo.getAuthorizationBean());
    }

    /**
     * The null check keeps errors raised after detach from reaching a released view.
     */
    private void loginError(String msg) {
        if (mContractView != null)
            mContractView.loginError(msg);
    }
}

/*
 * Presenter for the payment-password screens, wrapping four shop requests: set a new password,
 * edit an existing one, ask whether one exists, and check an entered password. Each request builds
 * its listener through ListenerFactory around the view. On success it calls the matching view
 * method, but only if detach() has not yet nulled the view. Failures go to the base listener, and
 * the existence query and the check also report their own fallback to the view afterwards.
 */
package com.valrorio.app.module.user.account.contract.impl;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqPayPasswordData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqPayPasswordEditData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResPayPasswordHaveData;
import com.valrorio.app.module.user.account.contract.UserAccountSetPayPwdContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

/**
 * @desc 支付密码设置
 */
public class UserAccountSetPayPwdPresenter implements UserAccountSetPayPwdContract.Presenter {

    private UserAccountSetPayPwdContract.View mContractView;

    public UserAccountSetPayPwdPresenter(UserAccountSetPayPwdContract.View contractView) {
        mContractView = contractView;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        mContractView = null;
    }

    @Override
    public void toRequestSetPwd(UserMobileReqPayPasswordData reqData) {
        // Success carries no data to the view, because setPwdResult() is a bare signal. Failures
        // get only the base listener's handling.
        Request.shop().getUserMobilePayPasswordSetting(reqData, ListenerFactory.createObject(String.class, new RespListenerAbstract<String>(mContractView) {
            @Override
            public void onSuccess(String data) {
                if (mContractView != null) {
                    mContractView.setPwdResult();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }
        }));
    }

    @Override
    public void toRequestChangedPwd(UserMobileReqPayPasswordEditData reqData) {
        // Same shape as toRequestSetPwd, but for changing an existing password, and success is
        // signalled through setPwdChangedResult().
        Request.shop().getUserMobilePayPasswordEdit(reqData, ListenerFactory.createObject(String.class, new RespListenerAbstract<String>(mContractView) {
            @Override
            public void onSuccess(String data) {
                if (mContractView != null) {
                    mContractView.setPwdChangedResult();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }
        }));
    }

    @Override
    public void toRequestIsHave() {
        // Passes the server's raw flag string to the view unchanged. Unlike
        // UserAccountPayPwdPresenter, it is not turned into a boolean here.
        Request.shop().getUserMobilePayPasswordIsHave(ListenerFactory.createObject(UserMobileResPayPasswordHaveData.class, new RespListenerAbstract<UserMobileResPayPasswordHaveData>(mContractView) {
            @Override
            public void onSuccess(UserMobileResPayPasswordHaveData data) {
                if (mContractView != null) {
                    mContractView.setIsHaveResult(data.getIsHavePayPassword());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // After the base handling, an error is reported as "0", the same value as having
                // no password, so the view cannot tell a failed query from a user without one.
                if (mContractView != null) {
                    mContractView.setIsHaveResult("0");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // A server-side failure code gets the same "0" fallback as a transport error.
                if (mContractView != null) {
                    mContractView.setIsHaveResult("0");
                }
            }
        }));
    }

    @Override
    public void toRequestCheck(UserMobileReqPayPasswordData reqData) {
        // The server's reply string is passed through as the check result, and its meaning is left
        // to the view.
        Request.shop().getUserMobilePayPasswordCheck(reqData, ListenerFactory.createObject(String.class, new RespListenerAbstract<String>(mContractView) {
            @Override
            public void onSuccess(String data) {
                if (mContractView != null) {
                    mContractView.setRequestCheckResult(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // Both failure paths call setCheckError() after the base handling, so an attached
                // view learns that the check ended without success.
                if (mContractView != null) {
                    mContractView.setCheckError();
                }

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (mContractView != null) {
                    mContractView.setCheckError();
                }
            }
        }));
    }
}

/*
 * Registers a union member and fetches the service agreement, reporting results to the view
 * through callbacks. register validates the form, converts it to the server request and shows
 * loading. On success it saves the mobile and token through UserHelper before passing the result
 * on. The view reference lives until detach, and callbacks check it for null.
 */
package com.valrorio.app.module.login.contract.presenter;

import com.brivirix.modules.usermobileuser.data.request.UserMobileUserReqRegVerify;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.login.bean.req.LabourReqRegisterBean;
import com.valrorio.app.module.login.bean.req.ReqRegisterBean;
import com.valrorio.app.module.login.bean.res.ResLoginResultBean;
import com.valrorio.app.module.login.contract.RegisterContract;
import com.valrorio.app.module.login.utils.ParamCheck;
import com.valrorio.app.module.user.bean.AdminConfigInfo;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

public class RegisterPresenter implements RegisterContract.Presenter {

    private RegisterContract.View mContractView;

    public RegisterPresenter(
            RegisterContract.View mContractView) {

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
    public void register(ReqRegisterBean registerParam) {
        // A non-empty message stops registration and goes to registerError; a null or empty
        // message proceeds.
        String msg = ParamCheck.checkRegisterParam(registerParam);
        if (msg != null && !msg.isEmpty()) {
            registerError(msg);
        } else {

            // The request is built before loading is shown, so a bean of the wrong type throws
            // IllegalStateException out of register with no loading shown and no request sent.
            final UserMobileUserReqRegVerify param = getRequestRegisterParam(registerParam);

            // Precondition: a view must be attached when register runs, because mContractView is
            // used here directly.
            if (mContractView.getUsualViewOperator() != null)
                mContractView.getUsualViewOperator().showLoadingDialog();

            Logs.i("用户注册");

            Request.user().getUsersPhoneRegVerify(param,
                    ListenerFactory.createObject(ResLoginResultBean.class, new RespListenerAbstract<ResLoginResultBean>(mContractView) {
                        @Override
                        public void onSuccess(ResLoginResultBean data) {
                            Logs.i("注册成功");

                            //保存注册成功的手机号和登录信息
                            UserHelper.getInstance()
                                    .saveLoginMobile(param.getPhoneNumber())
                                    .saveLoginInfo(data);

                            if (mContractView != null)
                                mContractView.setRegisterResult(data);
                        }
                    }));
        }
    }

    @Override
    public void getServiceProtocol() {
        // Here loading is shown on the view itself, whereas register goes through
        // getUsualViewOperator.
        if (mContractView != null)
            mContractView.showLoadingDialog();

        Request.user().getUserCommonServiceProtocol(ListenerFactory.createObject(AdminConfigInfo.class
                , new RespListenerAbstract<AdminConfigInfo>(mContractView) {
                    @Override
                    public void onSuccess(AdminConfigInfo configInfo) {
                        if (mContractView != null) {
                            mContractView.setServiceProtocolInfoResult(configInfo);
                        }
                    }
                }));
    }

    /**
     * Casts in order to read subUnionUid. A plain ReqRegisterBean or a ReqFindPasswordBean is
     * rejected with IllegalStateException, and so is null, because instanceof is false for null.
     */
    private UserMobileUserReqRegVerify getRequestRegisterParam(ReqRegisterBean registerParam) {
        if (!(registerParam instanceof LabourReqRegisterBean))
            throw new IllegalStateException("registerParam must instance of LabourReqRegisterBean");

        LabourReqRegisterBean labourRegisterParam = (LabourReqRegisterBean) registerParam;

        UserMobileUserReqRegVerify param = new UserMobileUserReqRegVerify();
        // The names change in the mapping: the bean's SMS code becomes the verification code.
        param.setVerificationCode(labourRegisterParam.mSmsCode);
        param.setPhoneNumber(labourRegisterParam.mMobile);
        param.setPassword(labourRegisterParam.mPasswrod);
        param.setConfirmPwd(labourRegisterParam.mConfirmPassword);
        param.setSubUnionUid(labourRegisterParam.subUnionUid);

        return param;
    }

    private void registerError(String msg) {
        if (mContractView != null)
            mContractView.registerError(msg);
    }


}

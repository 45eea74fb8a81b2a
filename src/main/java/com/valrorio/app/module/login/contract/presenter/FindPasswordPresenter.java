/*
 * Validates reset input, maps it onto the server's reset-verify request, and reports success or
 * failure to the view. It reuses the registration check, so the same fields are required as at
 * sign-up. The view is held until detach nulls it, and each callback into it checks for null
 * first.
 */
package com.valrorio.app.module.login.contract.presenter;

import com.brivirix.modules.usermobileuser.data.request.UserMobileUserReqPwdResetVerify;
import com.valrorio.app.module.login.bean.req.ReqFindPasswordBean;
import com.valrorio.app.module.login.bean.res.ResFindPasswordResultBean;
import com.valrorio.app.module.login.contract.FindPasswordContract;
import com.valrorio.app.module.login.utils.ParamCheck;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

public class FindPasswordPresenter implements FindPasswordContract.Presenter {

    private FindPasswordContract.View mContractView;

    public FindPasswordPresenter(
            FindPasswordContract.View mContractView) {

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
    public void findPassword(ReqFindPasswordBean param) {
        // A non-empty message means the input failed the check; a null or empty message lets the
        // request go ahead.
        String msg = ParamCheck.checkRegisterParam(param);
        if (msg != null && !msg.isEmpty()) {
            registerError(msg);
        } else {
            if (mContractView != null)
                mContractView.showLoadingDialog();

            // Copies the four form fields into the server request. The server's string reply is
            // ignored, and the view gets a fresh empty result bean instead.
            UserMobileUserReqPwdResetVerify resetParam = new UserMobileUserReqPwdResetVerify();
            resetParam.setPhoneNumber(param.mMobile);
            resetParam.setNewPwd(param.mPasswrod);
            resetParam.setConfirmPwd(param.mConfirmPassword);
            resetParam.setCode(param.mSmsCode);

            Request.user().getUsersPhonePwdResetVerify(resetParam
                    , ListenerFactory.createObject(String.class, new RespListenerAbstract<String>(mContractView) {
                        @Override
                        public void onSuccess(String data) {
                            if (mContractView != null)
                                mContractView.resetPwdSuccess(new ResFindPasswordResultBean());
                        }
                    }));
        }
    }

    private void registerError(String msg) {
        if (mContractView != null)
            mContractView.error(msg);
    }
}

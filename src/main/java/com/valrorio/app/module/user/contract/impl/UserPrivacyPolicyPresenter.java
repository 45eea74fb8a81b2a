/*
 * Fetches the privacy statement configuration and passes it to the view. getPrivacyPolicyInfo
 * shows the loading dialog, sends the request and, on success, hands the AdminConfigInfo to the
 * view if it is still attached. detach nulls the view so that late replies are skipped.
 */
package com.valrorio.app.module.user.contract.impl;

import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.user.bean.AdminConfigInfo;
import com.valrorio.app.module.user.contract.UserPrivacyPolicyContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

public class UserPrivacyPolicyPresenter implements UserPrivacyPolicyContract.Presenter {

    private UserPrivacyPolicyContract.View mContractView;

    public UserPrivacyPolicyPresenter(UserPrivacyPolicyContract.View mContractView) {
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
    public void getPrivacyPolicyInfo() {
        // With no view attached no dialog is shown, but the request is still sent.
        if (mContractView != null) {
            mContractView.showLoadingDialog();
        }
        Request.user().getUserCommonServicePrivary(
                ListenerFactory.createObject(AdminConfigInfo.class, new RespListenerAbstract<AdminConfigInfo>(mContractView) {
                    @Override
                    public void onSuccess(AdminConfigInfo configInfo) {
                        Logs.i("获取隐私声明信息成功！");
                        if (mContractView != null) {
                            mContractView.setPrivacyPolicyInfoResult(configInfo);
                        }
                    }
                })
        );
    }

}

/*
 * Presenter that loads the about-us configuration. getAboutInfo shows the loading dialog, requests
 * the data through Request.user(), logs success, and passes the AdminConfigInfo to the view.
 * detach nulls the view so a late response is ignored.
 */
package com.valrorio.app.module.user.contract.impl;

import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.user.bean.AdminConfigInfo;
import com.valrorio.app.module.user.contract.UserAboutContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

public class UserAboutPresenter implements UserAboutContract.Presenter {
    private UserAboutContract.View mContractView;

    public UserAboutPresenter(UserAboutContract.View mContractView) {
        this.mContractView = mContractView;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        this.mContractView = null;
    }


    @Override
    public void getAboutInfo() {
        if(this.mContractView != null){
            this.mContractView.showLoadingDialog();
        }

        // The response is parsed as a single AdminConfigInfo, and the listener receives the view
        // as it is when the request starts.
        Request.user().getUserCommonAboutUs(ListenerFactory.createObject(AdminConfigInfo.class, new RespListenerAbstract<AdminConfigInfo>(mContractView) {
            @Override
            public void onSuccess(AdminConfigInfo configInfo) {
                Logs.i("获取关于我们信息成功！");
                // This checks the presenter's field, so nothing is delivered to a view that has
                // been detached since the request began.
                if (UserAboutPresenter.this.mContractView != null) {
                    UserAboutPresenter.this.mContractView.setAboutInfoResult(configInfo);
                }
            }
        }));
    }
}

/*
 * Presenter that fetches the latest app version info for a view. checkVersion shows the view's
 * loading dialog, sends the request through Request.user(), and passes the parsed AppVersionInfo
 * to the view's setCheckResult. After detach clears the view reference, neither the loading dialog
 * nor the result is delivered.
 */
package com.valrorio.app.module.user.contract.impl;

import com.brivirix.modules.usermobileuser.data.response.AppVersionInfo;
import com.valrorio.app.module.user.contract.AppVersionCheckContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

public class AppVersionCheckPresenter implements AppVersionCheckContract.Presenter {

    private AppVersionCheckContract.View mContractView;

    public AppVersionCheckPresenter(AppVersionCheckContract.View contractView){
        this.mContractView = contractView;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        this.mContractView = null;
    }

    @Override
    public void checkVersion() {
        if(this.mContractView != null){
            this.mContractView.showLoadingDialog();
        }

        // The listener is built with the view as it is when the request starts, and the response
        // is parsed as a single AppVersionInfo object rather than a list.
        Request.user().getUserAppVersionLatest(ListenerFactory.createObject(AppVersionInfo.class, new RespListenerAbstract<AppVersionInfo>(this.mContractView) {
            @Override
            public void onSuccess(AppVersionInfo data) {
                // This reads the presenter's field, not a copy captured at call time, so a
                // response that arrives after detach is dropped.
                if(AppVersionCheckPresenter.this.mContractView != null){
                    AppVersionCheckPresenter.this.mContractView.setCheckResult(data);
                }
            }
        }));
    }

}

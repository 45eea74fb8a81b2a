/*
 * Fetches one service document by uid and hands it to the view. getServiceDocInfo shows the
 * loading dialog when a view is attached and requests the document. On success it delivers the
 * ServiceDocInfo only if the view has not been detached in the meantime. detach sets the view to
 * null, so a late reply is dropped.
 */
package com.valrorio.app.module.user.contract.impl;

import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.user.bean.ServiceDocInfo;
import com.valrorio.app.module.user.contract.UserServiceDetailContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

public class UserServiceDetailPresenter implements UserServiceDetailContract.Presenter {

    private UserServiceDetailContract.View mContractView;

    public UserServiceDetailPresenter(UserServiceDetailContract.View mContractView) {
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
    public void getServiceDocInfo(String uid) {
        if (mContractView != null) {
            mContractView.showLoadingDialog();
        }

        // The uid is passed through unchanged, and the request is sent even when no view is
        // attached.
        Request.user().getUserServiceDoc(uid,
                ListenerFactory.createObject(ServiceDocInfo.class, new RespListenerAbstract<ServiceDocInfo>(mContractView) {
                    @Override
                    public void onSuccess(ServiceDocInfo serviceDocInfo) {
                        Logs.i("获取服务文档成功！");
                        if (mContractView != null) {
                            mContractView.setServiceDocInfoResult(serviceDocInfo);
                        }
                    }
                })
        );
    }

}

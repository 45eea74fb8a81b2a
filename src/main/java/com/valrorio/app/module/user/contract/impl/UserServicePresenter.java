/*
 * Backs the service screen with two independent requests: platform info as one object, and a list
 * of service documents built from a query the caller supplies. Each request shows the loading
 * dialog when a view is attached, sends its request and, on success, passes the result to the view
 * if it is still attached. The two calls share only the view reference, which detach sets to null,
 * and they can be made in either order.
 */
package com.valrorio.app.module.user.contract.impl;

import com.brivirix.modules.usermobileuser.data.request.GetUserServiceDocListRequest;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.user.bean.PlatformInfo;
import com.valrorio.app.module.user.bean.ServiceDocListItem;
import com.valrorio.app.module.user.contract.UserServiceContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import java.util.List;

public class UserServicePresenter implements UserServiceContract.Presenter {

    private UserServiceContract.View mContractView;

    public UserServicePresenter(UserServiceContract.View mContractView) {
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
    public void getPlatformInfo() {
        if (mContractView != null) {
            // No dialog is shown without a view, but the request is still sent.
            mContractView.showLoadingDialog();
        }

        Request.user().getUserCommonPlatformInfo(
                ListenerFactory.createObject(PlatformInfo.class, new RespListenerAbstract<PlatformInfo>(mContractView) {
                    @Override
                    public void onSuccess(PlatformInfo platformInfo) {
                        Logs.i("获取平台信息成功！");
                        if (mContractView != null) {
                            mContractView.setPlatformInfoResult(platformInfo);
                        }
                    }
                })
        );
    }

    @Override
    public void getServiceDocList(GetUserServiceDocListRequest request) {
        if (mContractView != null) {
            mContractView.showLoadingDialog();
        }

        // The request object is forwarded as given, so its fields decide which documents come
        // back.
        Request.user().getUserServiceDocQurey(request,
                ListenerFactory.createArray(ServiceDocListItem.class, new RespListenerAbstract<List<ServiceDocListItem>>(mContractView) {
                    @Override
                    public void onSuccess(List<ServiceDocListItem> serviceDocList) {
                        Logs.i("获取服务列表信息成功！");
                        if (mContractView != null) {
                            mContractView.setServiceDocList(serviceDocList);
                        }
                    }
                })
        );
    }

}

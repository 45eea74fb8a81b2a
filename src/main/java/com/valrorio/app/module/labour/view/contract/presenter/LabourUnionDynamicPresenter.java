/*
 * Fetches a union's dynamic list through the user request API and hands the response to the
 * attached view. detach clears the view reference, and the success callback checks it for null, so
 * a response that arrives after detach is dropped. start does nothing.
 */
package com.valrorio.app.module.labour.view.contract.presenter;

import com.brivirix.modules.usermobileuser.data.request.GetAppDynamicListRequest;
import com.brivirix.modules.usermobileuser.data.response.AppUnionDynamicListResponse;
import com.valrorio.app.module.labour.view.contract.LabourUnionDynamicContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

public class LabourUnionDynamicPresenter implements LabourUnionDynamicContract.Presenter {
    private LabourUnionDynamicContract.View mContractView;

    public LabourUnionDynamicPresenter(
            LabourUnionDynamicContract.View mContractView) {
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
    public void toRequestDynamicList(GetAppDynamicListRequest reqData) {
        // The listener is given the view as it is at call time. Only onSuccess is overridden here,
        // so every other outcome goes to the base listener's own handling.
        Request.user().getUserUnionDynamics(reqData
                , ListenerFactory.createObject(AppUnionDynamicListResponse.class, new RespListenerAbstract<AppUnionDynamicListResponse>(mContractView) {
                    @Override
                    public void onSuccess(AppUnionDynamicListResponse data) {
                        if (mContractView != null)
                            mContractView.setDynamicListResults(data);
                    }
                }));
    }
}

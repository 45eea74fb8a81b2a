/*
 * Loads the child menu for one menu uid and passes the response object straight to the attached
 * view. detach() clears the view reference, and the success callback checks it, so a reply that
 * comes after detach is ignored.
 */
package com.valrorio.app.module.labour.view.contract.presenter;

import com.brivirix.modules.usermobileuser.data.response.GetSubMenuListResponse;
import com.valrorio.app.module.labour.view.contract.LabourConvenientContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

public class LabourConvenitentPresenter implements LabourConvenientContract.Presenter {
    private LabourConvenientContract.View mContractView;

    public LabourConvenitentPresenter(LabourConvenientContract.View contractView) {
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
    public void toRequestMenu(String uid) {
        //获得数据
        Request.user().getUserMenuAppChildIndex(uid, ListenerFactory.createObject(GetSubMenuListResponse.class, new RespListenerAbstract<GetSubMenuListResponse>(mContractView) {
            @Override
            public void onSuccess(GetSubMenuListResponse data) {
                // No failure or error override exists in this class, so nothing here updates the
                // view when the request fails.
                if (mContractView != null) {
                    mContractView.setMenuResults(data);
                }
            }
        }));
    }
}

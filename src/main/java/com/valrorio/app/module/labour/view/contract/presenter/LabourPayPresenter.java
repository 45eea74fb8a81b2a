/*
 * Handles paying an offline order. toRequestPayInfo fetches the payment details and toRequestPay
 * submits the payment, and each passes its response object unchanged to its own view setter. The
 * class does not chain the two calls; the caller builds each request and decides the order.
 * Success callbacks skip the view once detach() has cleared it.
 */
package com.valrorio.app.module.labour.view.contract.presenter;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineOrderPayData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineOrderPayInfoData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOfflineOrderPayData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOfflineOrderPayInfoData;
import com.valrorio.app.module.labour.view.contract.LabourPayContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

public class LabourPayPresenter implements LabourPayContract.Presenter {

    /**
     * The view is assigned in the constructor and set to null by detach(); both requests read it
     * when they start and again in their callbacks.
     */
    private LabourPayContract.View mContractView;

    public LabourPayPresenter(LabourPayContract.View contractView) {
        this.mContractView = contractView;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        mContractView = null;
    }

    @Override
    public void toRequestPayInfo(UserMobileReqOfflineOrderPayInfoData reqData) {
        // Only success is handled here, so a failed lookup leaves the view untouched by this
        // class.
        Request.shop().getUserMobileOfflineOrderPayInfo(reqData, ListenerFactory.createObject(UserMobileResOfflineOrderPayInfoData.class, new RespListenerAbstract<UserMobileResOfflineOrderPayInfoData>(mContractView) {
            @Override
            public void onSuccess(UserMobileResOfflineOrderPayInfoData data) {
                if(mContractView != null) {
                    mContractView.setPayInfoResults(data);
                }
            }
        }));
    }

    @Override
    public void toRequestPay(UserMobileReqOfflineOrderPayData reqData) {
        // The pay result is delivered exactly as received; this presenter does no retry or
        // conversion.
        Request.shop().getUserMobileOfflineOrderPay(reqData, ListenerFactory.createObject(UserMobileResOfflineOrderPayData.class, new RespListenerAbstract<UserMobileResOfflineOrderPayData>(mContractView) {
            @Override
            public void onSuccess(UserMobileResOfflineOrderPayData data) {
                if(mContractView != null) {
                    mContractView.setPayResults(data);
                }
            }
        }));
    }
}

/*
 * Loads the list of refund reasons for an order and passes it to the attached view.
 * getRefundReason turns the received-goods flag into the request parameter, shows the loading
 * dialog and sends the request through Request.shop(). The response is parsed as an array of
 * reason objects. detach clears the view, and each view call checks it first, so responses that
 * arrive after detach are ignored.
 */
package com.valrorio.app.module.service.contract.impl;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderRefundReasonData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderRefundReasonData;
import com.valrorio.app.module.service.contract.RefundReasonContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import java.util.List;

public class RefundReasonPresenter implements RefundReasonContract.Presenter {

    private RefundReasonContract.View mContractView;

    public RefundReasonPresenter(RefundReasonContract.View view){
        mContractView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        mContractView = null;
    }

    @Override
    public void getRefundReason(boolean receiveGoods) {
        UserMobileReqOrderRefundReasonData param = new UserMobileReqOrderRefundReasonData();
        // The flag is sent as a string: true becomes "1" and false becomes "0".
        param.setReceiveGoods(receiveGoods?"1":"0");
        showLoading();
        Request.shop().getUserMobileOrderRefundReason(param,
                ListenerFactory.createArray(
                        UserMobileResOrderRefundReasonData.class,
                        new RespListenerAbstract<List<UserMobileResOrderRefundReasonData>>(mContractView) {
                    @Override
                    public void onSuccess(List<UserMobileResOrderRefundReasonData> data) {
                        if(mContractView != null){
                            mContractView.setRefundReason(data);
                        }
                    }
                }));
    }

    /**
     * These helpers wrap each view call in the null check, so they do nothing after detach.
     */
    private void showLoading(){
        if(mContractView != null){
            mContractView.showLoadingDialog();
        }
    }

    private void dismissLoading(){
        if(mContractView != null){
            mContractView.dismissLoadingDialog();
        }
    }

    private void toast(String msg){
        if(mContractView != null){
            mContractView.showToast(msg);
        }
    }
}

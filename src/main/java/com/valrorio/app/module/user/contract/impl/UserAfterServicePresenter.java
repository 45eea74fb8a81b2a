/*
 * Presenter that loads the user's refund records. getRefundList shows the loading dialog, requests
 * the list through Request.shop(), and passes the parsed list to the view. detach nulls the view
 * so a late response is ignored.
 */
package com.valrorio.app.module.user.contract.impl;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderRefundInfoData;
import com.valrorio.app.module.user.contract.UserAfterServiceContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import java.util.List;

public class UserAfterServicePresenter implements UserAfterServiceContract.Presenter {

    private UserAfterServiceContract.View mContractView;

    public UserAfterServicePresenter(UserAfterServiceContract.View contractView){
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
    public void getRefundList() {
        if(this.mContractView != null){
            this.mContractView.showLoadingDialog();
        }

        // No paging or filter is sent, and the whole reply is parsed as an array of refund info
        // items.
        Request.shop().getUserMobileOrderRefundList(ListenerFactory.createArray(UserMobileResOrderRefundInfoData.class,
                new RespListenerAbstract<List<UserMobileResOrderRefundInfoData>>(mContractView) {
                    @Override
                    public void onSuccess(List<UserMobileResOrderRefundInfoData> data) {
                        // This reads the presenter's field, so after detach the list is dropped
                        // instead of delivered.
                        if(UserAfterServicePresenter.this.mContractView != null){
                            UserAfterServicePresenter.this.mContractView.setRefundList(data);
                        }
                    }
                }));
    }


}

/*
 * Backs the order screen with two shop API calls: submitting an order and loading the default
 * address. Each reply is passed unchanged to its View setter. detach nulls mContractView and both
 * callbacks check it, so replies after detach are dropped. Failures are left entirely to
 * RespListenerAbstract.
 */
package com.valrorio.app.module.mall.contract.presenter;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderSubmitData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResMemberAddressData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderSubmitData;
import com.valrorio.app.module.mall.contract.MallOrderContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

public class MallOrderPresenter implements MallOrderContract.Presenter{
    private MallOrderContract.View mContractView;
    public MallOrderPresenter(MallOrderContract.View view){this.mContractView=view;}
    @Override
    public void start() {

    }

    @Override
    public void detach() {
        // Clearing the reference makes any submit or address reply that arrives later skip its
        // view update. The request itself is not stopped.
        mContractView=null;
    }

    @Override
    public void toRequestSumbitOrder(UserMobileReqOrderSubmitData data) {
        // Submits the order. The parsed UserMobileResOrderSubmitData reaches setSumbitOrder only
        // on success.
        Request.shop().getUserMobileOrderSubmit(data, ListenerFactory.createObject(UserMobileResOrderSubmitData.class, new RespListenerAbstract<UserMobileResOrderSubmitData>(mContractView) {
            @Override
            public void onSuccess(UserMobileResOrderSubmitData userMobileResOrderSubmitData) {
                if (mContractView!=null){
                    mContractView.setSumbitOrder(userMobileResOrderSubmitData);
                }
            }
        }));
    }

    @Override
    public void toRequestDefaultAddress() {
        // Takes no request body. The parsed default address goes to the view as received.
        Request.shop().getUserMobileAddressDefaultAddress(ListenerFactory.createObject(UserMobileResMemberAddressData.class, new RespListenerAbstract<UserMobileResMemberAddressData>(mContractView) {
            @Override
            public void onSuccess(UserMobileResMemberAddressData userMobileResMemberAddressData) {
                if (mContractView!=null){
                    mContractView.setDefaultAddress(userMobileResMemberAddressData);
                }
            }
        }));
    }
}

/*
 * Connects the mall payment view to the shop request API: one request fetches the pay serial
 * result for an order, the other fetches the list of payment methods. Each request builds an
 * anonymous RespListenerAbstract whose callbacks pass results to the view in mContractView.
 * Responses arrive after the call returns, so every callback first checks that detach has not
 * cleared the view. Only the payment list request reports failure and error to the view. The pay
 * serial request leaves both to the inherited callbacks.
 */
package com.valrorio.app.module.mall.contract.presenter;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderPayData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderPayData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderPaymentListData;
import com.valrorio.app.module.mall.contract.MallPayContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import java.util.List;

public class MallPayPresenter implements MallPayContract.Presenter{

    private MallPayContract.View mContractView;

    public MallPayPresenter(MallPayContract.View view){
        mContractView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        // Clearing the reference makes callbacks still in flight see null and skip a view that is
        // gone.
        mContractView = null;
    }

    @Override
    public void toRequestPaySn(UserMobileReqOrderPayData reqdata) {
        // createObject pairs the response class with a listener typed for one object, while the
        // payment list uses createArray with a List-typed listener.
        Request.shop().getUserMobileOrderPay(reqdata, ListenerFactory.createObject(UserMobileResOrderPayData.class, new RespListenerAbstract<UserMobileResOrderPayData>(mContractView) {
            @Override
            public void onSuccess(UserMobileResOrderPayData data) {
                if (mContractView != null){
                    mContractView.setPaySnResult(data);
                }
            }
        }));
    }

    @Override
    public void toRequestPayList() {
        Request.shop().getUserMobileOrderListPayment(ListenerFactory.createArray(UserMobileResOrderPaymentListData.class, new RespListenerAbstract<List<UserMobileResOrderPaymentListData>>(mContractView) {
            @Override
            public void onSuccess(List<UserMobileResOrderPaymentListData> data) {
                if (mContractView != null){
                    mContractView.setPaymentList(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The inherited failure handling runs first, and only then is the view told the
                // list could not be loaded.
                super.onFailure(code, msg);
                if (mContractView != null){
                    mContractView.setPaymentListError();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (mContractView != null){
                    mContractView.setPaymentListError();
                }
            }
        }));
    }
}

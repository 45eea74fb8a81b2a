/*
 * Confirms that an order has been received. receive checks the id, shows the loading dialog and
 * posts the receive request. On success the view hears receiveSuccess, and when the request
 * finishes the dialog is dismissed. Each view call either checks for a null view or catches the
 * exception it throws.
 */
package com.valrorio.app.module.order.contract.impl;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderData;
import com.valrorio.app.module.order.contract.OrderReceiveContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

/**
 * <p>
 * Description:订单确认收货数据层接口实现
 * </p>
 */
public class OrderReceivePresenter implements OrderReceiveContract.Presenter {

    /**
     * Set to null by detach. message checks it directly, while the loading helpers catch the
     * resulting exception.
     */
    private OrderReceiveContract.View mContractView;

    public OrderReceivePresenter(OrderReceiveContract.View contractView) {
        mContractView = contractView;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        mContractView = null;
    }

    @Override
    public void receive(Long orderId) {
        // A null, zero or negative id reports the parameter-error text through the view's message
        // callback and sends nothing.
        if (orderId == null || orderId <= 0) {
            message("参数错误！");
            return;
        }
        showLoading();
        UserMobileReqOrderData data = new UserMobileReqOrderData();
        data.setOrderId(orderId);
        Request.shop().getUserMobileOrderReceive(data,
                ListenerFactory.createObject(String.class,
                        new RespListenerAbstract<String>(mContractView) {
                            @Override
                            public void onSuccess(String data) {
                                if (mContractView != null) {
                                    mContractView.receiveSuccess();
                                }
                            }

                            // super.onComplete runs before dismissLoading, so the base listener
                            // finishes first. The dismiss call is wrapped in try/catch, so it does
                            // no harm after detach has set the view to null.
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                dismissLoading();
                            }
                        }));
    }

    private void showLoading() {
        try {
            mContractView.showLoadingDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissLoading() {
        try {
            mContractView.dismissLoadingDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void message(String msg) {
        if (mContractView != null) {
            mContractView.message(msg);
        }
    }
}

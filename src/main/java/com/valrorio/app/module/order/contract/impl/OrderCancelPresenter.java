/*
 * Drives the order-cancel screen in two steps. getReason loads the cancel reasons for an order,
 * and cancel posts the chosen reason with the order id. Both show the loading dialog and then send
 * a request through Request.shop(). Each response reaches mContractView only while that field is
 * non-null, so callbacks that arrive after detach are dropped.
 */
package com.valrorio.app.module.order.contract.impl;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderCancelData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderCancelReasonData;
import com.valrorio.app.module.order.contract.OrderCancelContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import java.util.List;

/**
 * <p>
 * Description:订单取消数据层接口实现
 * </p>
 */
public class OrderCancelPresenter implements OrderCancelContract.Presenter {

    /**
     * Cleared by detach. Every view call inside a response handler is guarded by a null check on
     * this field.
     */
    private OrderCancelContract.View mContractView;

    public OrderCancelPresenter(OrderCancelContract.View contractView) {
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
    public void getReason(Long orderId) {
        // showLoading calls the view inside try/catch, so a null or failing view only prints a
        // stack trace and the request is still sent.
        showLoading();
        UserMobileReqOrderData data = new UserMobileReqOrderData();
        data.setOrderId(orderId);
        Request.shop().getUserMobileOrderListCancelReason(data,
                ListenerFactory.createArray(UserMobileResOrderCancelReasonData.class,
                        new RespListenerAbstract<List<UserMobileResOrderCancelReasonData>>(mContractView) {
                            // The base listener's completion step runs first, and only then is the
                            // view's own completion hook called.
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                if (mContractView != null) {
                                    mContractView.onComplete();
                                }
                            }

                            @Override
                            public void onSuccess(List<UserMobileResOrderCancelReasonData> data) {
                                if (mContractView != null) {
                                    mContractView.setReasons(data);
                                }
                            }
                        }));
    }

    @Override
    public void cancel(Long orderId, String reason) {
        showLoading();
        UserMobileReqOrderCancelData data = new UserMobileReqOrderCancelData();
        // orderId and reason are passed through without checks, so null values reach the request
        // object as they are.
        data.setOrderId(orderId);
        data.setReason(reason);
        // Unlike getReason, this request has no completion override. The view hears only
        // cancelSuccess, and every other outcome is handled by the base listener.
        Request.shop().getUserMobileOrderCancel(data,
                ListenerFactory.createObject(String.class,
                        new RespListenerAbstract<String>(mContractView) {
                            @Override
                            public void onSuccess(String data) {
                                if (mContractView != null) {
                                    mContractView.cancelSuccess();
                                }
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

    private void error(String msg) {
        if (mContractView != null) {
            mContractView.error(msg);
        }
    }
}

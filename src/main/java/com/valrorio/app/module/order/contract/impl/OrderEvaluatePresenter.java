/*
 * Submits an order rating made of three star scores. evaluateOrder rejects an invalid order id,
 * shows the loading dialog, keeps each score within 1 to 5, and posts the request. A successful
 * reply calls evaluateSuccess on the view if it is still attached.
 */
package com.valrorio.app.module.order.contract.impl;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderEvaluateData;
import com.valrorio.app.module.order.contract.OrderEvaluateContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

/**
 * <p>
 * Description:订单评价数据层接口实现
 * </p>
 */
public class OrderEvaluatePresenter implements OrderEvaluateContract.Presenter {
    private OrderEvaluateContract.View mContractView;

    public OrderEvaluatePresenter(OrderEvaluateContract.View contractView) {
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
    public void evaluateOrder(Long orderId, Long serviceStar, Long logisStar, Long courierStar) {
        // A null or non-positive id goes to the view's message callback through error, and no
        // request is sent.
        if (orderId == null || orderId <= 0) {
            error("参数错误");
            return;
        }
        showLoading();
        UserMobileReqOrderEvaluateData data = new UserMobileReqOrderEvaluateData();
        data.setOrderId(orderId);
        // Any score that is null, below 1 or above 5 is sent as 5 rather than rejected. For
        // example, 0 or 7 becomes 5, while 3 stays 3.
        data.setServiceStar((serviceStar == null || serviceStar <= 0 || serviceStar > 5) ? 5 : serviceStar);
        data.setLogisStar((logisStar == null || logisStar <= 0 || logisStar > 5) ? 5 : logisStar);
        data.setCourierStar((courierStar == null || courierStar <= 0 || courierStar > 5) ? 5 : courierStar);
        Request.shop().getUserMobileOrderEvaluate(data,
                ListenerFactory.createObject(String.class, new RespListenerAbstract<String>(mContractView) {
                    @Override
                    public void onSuccess(String data) {
                        if (mContractView != null) {
                            mContractView.evaluateSuccess();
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

    /**
     * Named error, but it calls the view's message method, because this contract has no separate
     * error callback.
     */
    private void error(String msg) {
        if (mContractView != null) {
            mContractView.message(msg);
        }
    }
}

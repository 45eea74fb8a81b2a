/*
 * Deletes an order by id. deleteOrder rejects a null or non-positive id through the view's error
 * callback. Otherwise it shows the loading dialog and posts the remove request, and a successful
 * reply calls deleteSuccess on the view if it is still attached.
 */
package com.valrorio.app.module.order.contract.impl;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderData;
import com.valrorio.app.module.order.contract.OrderOptionFourContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

/**
 * <p>
 * Description:订单删除数据层接口实现
 * </p>
 */
public class OrderOptionFourPresenter implements OrderOptionFourContract.Presenter {
    private OrderOptionFourContract.View mContractView;


    public OrderOptionFourPresenter(OrderOptionFourContract.View contractView) {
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
    public void deleteOrder(Long orderId) {
        // A zero or negative id, such as 0, stops here with the parameter-error text, and no
        // request is sent.
        if (orderId == null || orderId <= 0) {
            error("参数错误！");
            return;
        }
        showLoading();
        UserMobileReqOrderData data = new UserMobileReqOrderData();
        data.setOrderId(orderId);
        // Only onSuccess is overridden; failure and completion handling come from the base
        // listener.
        Request.shop().getUserMobileOrderRemove(data,
                ListenerFactory.createObject(String.class,
                        new RespListenerAbstract<String>(mContractView) {
                            @Override
                            public void onSuccess(String data) {
                                if (mContractView != null) {
                                    mContractView.deleteSuccess();
                                }
                            }
                        }));
    }


    /**
     * Any exception from the view call, including a null view after detach, is swallowed without
     * logging.
     */
    private void showLoading() {
        try {
            mContractView.showLoadingDialog();
        } catch (Exception e) {

        }
    }

    private void dismissLoading() {
        try {
            mContractView.dismissLoadingDialog();
        } catch (Exception e) {

        }
    }

    private void error(String msg) {
        if (mContractView != null) {
            mContractView.error(msg);
        }
    }
}

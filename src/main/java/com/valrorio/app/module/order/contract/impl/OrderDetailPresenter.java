/*
 * Loads one order's detail by id and hands it to the view. getOrderDetail rejects a null or
 * non-positive id locally; otherwise it sends the request through Request.shop(). The response
 * handler logs the object as JSON, then sends success, completion and failure to separate view
 * callbacks.
 */
package com.valrorio.app.module.order.contract.impl;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderInfoData;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.order.contract.OrderDetailContract;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

/**
 * <p>
 * Description:订单详情数据层接口实现
 * </p>
 */
public class OrderDetailPresenter implements OrderDetailContract.Presenter {
    private OrderDetailContract.View mContractView;

    public OrderDetailPresenter(OrderDetailContract.View contractView) {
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
    public void getOrderDetail(Long orderId) {
        // A null, zero or negative id reports the parameter-error text through error and sends
        // nothing; for example, -1 stops here.
        if (orderId == null || orderId <= 0) {
            error("参数错误！");
            return;
        }
        UserMobileReqOrderData data = new UserMobileReqOrderData();
        data.setOrderId(orderId);
        // No loading dialog is shown before this request, unlike the cancel, evaluate, delete and
        // receive presenters.
        Request.shop().getUserMobileOrderInfo(data,
                ListenerFactory.createObject(UserMobileResOrderInfoData.class, new RespListenerAbstract<UserMobileResOrderInfoData>(mContractView) {
                    @Override
                    public void onSuccess(UserMobileResOrderInfoData data) {
                        Logs.json(ParseUtil.toJsonString(data));
                        if (mContractView != null) {
                            mContractView.setDetail(data);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mContractView != null) {
                            mContractView.onComplete();
                        }
                    }

                    // super.onFailure runs first so the base listener's failure step still
                    // happens. After that, the view gets its dedicated failure signal if it is
                    // still attached.
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if (mContractView != null) {
                            mContractView.getDetailFailure();
                        }
                    }
                }));
    }

    private void error(String msg) {
        if (mContractView != null) {
            mContractView.error(msg);
        }
    }
}

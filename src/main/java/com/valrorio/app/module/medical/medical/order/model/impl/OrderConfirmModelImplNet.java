/*
 * Confirms an order over the network. It wraps the id in the request data object and passes it,
 * with the current user's token, to the medical request service, returning that service's
 * Observable of the reply string.
 */
package com.valrorio.app.module.medical.medical.order.model.impl;

import com.brivirix.modules.usermobilemedical.data.request.UserMobileReqMedicalServiceOrderConfirmData;
import com.valrorio.app.module.medical.medical.order.model.BaseModel;
import com.valrorio.app.module.medical.medical.order.model.OrderConfirmModel;
import com.valrorio.app.module.medical.request.Request;

import io.reactivex.Observable;

public class OrderConfirmModelImplNet extends BaseModel implements OrderConfirmModel {

    @Override
    public Observable<String> confirmOrder(long orderId) {
        UserMobileReqMedicalServiceOrderConfirmData param = new UserMobileReqMedicalServiceOrderConfirmData();
        param.setOrderId(orderId);
        // getToken is evaluated when confirmOrder runs, not when the returned Observable is
        // subscribed.
        return Request.medical().getUserMobileMedicalOrderConfirm(getToken(), param);
    }
}

/*
 * Fetches, cancels and deletes a single order over the network. Each method builds the matching
 * request data object with the order value, sends it with the current user's token through the
 * medical request service, and returns an Observable. Only the detail call parses the reply: the
 * raw string is turned into the response data class and then mapped into an OrderDetailBean.
 * Cancel and delete pass the server's string through unchanged.
 */
package com.valrorio.app.module.medical.medical.order.model.impl;

import com.brivirix.modules.usermobilemedical.data.request.UserMobileReqMedicalServiceOrderCancelData;
import com.brivirix.modules.usermobilemedical.data.request.UserMobileReqMedicalServiceOrderDeleteData;
import com.brivirix.modules.usermobilemedical.data.request.UserMobileReqMedicalServiceOrderInfoData;
import com.brivirix.modules.usermobilemedical.data.response.UserMobileResMedicalServiceOrderInfoData;
import com.valrorio.app.module.medical.medical.order.bean.OrderDetailBean;
import com.valrorio.app.module.medical.medical.order.model.BaseModel;
import com.valrorio.app.module.medical.medical.order.model.OrderDetailModel;
import com.valrorio.app.module.medical.medical.order.model.impl.map.RespOrderInfoMap;
import com.valrorio.app.module.medical.request.Request;
import com.valrorio.app.module.utils.rxjava.RxMapParse;

import io.reactivex.Observable;

public class OrderDetailModelImplNet extends BaseModel implements OrderDetailModel {

    @Override
    public Observable<OrderDetailBean> getOrderDetail(long orderSN) {

        UserMobileReqMedicalServiceOrderInfoData param = new UserMobileReqMedicalServiceOrderInfoData();
        // The parameter named orderSN is sent as the order id.
        param.setOrderId(orderSN);
        // The token is read here when getOrderDetail is called, not at subscription.
        Observable<String> respDataObservable = Request.medical().getUserMobileMedicalOrderInfo(getToken(), param);

        // Parsing runs before the map, so RespOrderInfoMap only receives a parsed response object,
        // never the raw string.
        return respDataObservable
                .flatMap(RxMapParse.getObjectFlatMap(UserMobileResMedicalServiceOrderInfoData.class))
                .map(new RespOrderInfoMap());
    }

    @Override
    public Observable<String> cancelOrder(long orderSN) {
        UserMobileReqMedicalServiceOrderCancelData param = new UserMobileReqMedicalServiceOrderCancelData();
        param.setOrderId(orderSN);
        // Same pattern as confirm: the reply string is returned as is, with no parsing step.
        return Request.medical().getUserMobileMedicalOrderCancle(getToken(), param);
    }

    @Override
    public Observable<String> deleteOrder(long orderSN) {
        UserMobileReqMedicalServiceOrderDeleteData param = new UserMobileReqMedicalServiceOrderDeleteData();
        param.setOrderId(orderSN);
        return Request.medical().getUserMobileMedicalOrderDelete(getToken(), param);
    }

}

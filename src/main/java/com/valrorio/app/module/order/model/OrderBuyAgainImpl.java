/*
 * Implements the buy-again operation by passing the request data and listener straight to the shop
 * request API, unchanged.
 */
package com.valrorio.app.module.order.model;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartAddByOrderData;
import com.valrorio.app.module.netrequest.RespListener;
import com.valrorio.app.request.api.Request;

public class OrderBuyAgainImpl implements OrderBuyAgain {

    @Override
    public void buyAgain(UserMobileReqCartAddByOrderData param, RespListener<String> listener) {

        Request.shop().getUserMobileCartAddByOrder(param, listener);
    }
}

package com.valrorio.app.module.order.model;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartAddByOrderData;
import com.valrorio.app.module.netrequest.RespListener;

/**
 * 再次购买操作
 */
public interface OrderBuyAgain {

    /**
     * 再次购买
     *
     * @param param
     * @param listener
     */
    void buyAgain(UserMobileReqCartAddByOrderData param, RespListener<String> listener);
}

/*
 * Copies one order's header fields and one of its goods items into a new OrderRefundBean for the
 * refund flow, returning null when either input is null.
 */
package com.valrorio.app.module.service.util;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderGoodsListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderInfoData;
import com.valrorio.app.module.service.bean.OrderRefundBean;

/**
 * 描述：订单数据/订单商品数据转换为退款数据
 */

public class OrderRefundConverter {

    public static OrderRefundBean converterOrderData(UserMobileResOrderInfoData order,
                                                   UserMobileResOrderGoodsListData goods) {
        if (order == null || goods == null) {
            return null;
        }
        OrderRefundBean data = new OrderRefundBean();

        data.setOrderId(order.getOrderId());
        data.setOrderSn(order.getOrderSn());
        data.setStoreId(order.getStoreId());
        data.setStoreName(order.getStoreName());
        data.setStoreLogo(order.getStoreLogo());

        data.setOrderGoodsData(goods);

        // A null order state is stored as 0.
        data.setOrderStats(order.getState() == null? 0 : order.getState());
        // The amount is the order amount plus the trade-union coupons; if evaluating that sum
        // throws, the exception is swallowed, the amount stays unset and the bean is still
        // returned.
        try {
            data.setOrderAmount(order.getOrderAmount()+order.getTradeUnionCoupons());
        } catch (Exception e) {
        }

        return data;
    }
}

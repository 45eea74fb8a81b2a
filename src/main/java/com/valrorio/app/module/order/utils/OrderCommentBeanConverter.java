/*
 * Builds an OrderCommentBean from either an order-detail response or an order-list response. Both
 * methods copy the same ten fields: order id, serial number, creation time, three star ratings,
 * store id, logo and name, and the goods list. A bean therefore has the same shape whichever
 * response produced it.
 */
package com.valrorio.app.module.order.utils;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderInfoData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderListData;
import com.valrorio.app.module.service.bean.OrderCommentBean;

public class OrderCommentBeanConverter {

    public static OrderCommentBean converterOrderDetail(UserMobileResOrderInfoData orderInfoData) {

        // Null input throws IllegalStateException instead of returning an empty bean, so a missing
        // order fails at the call site.
        if (orderInfoData == null) {
            throw new IllegalStateException("orderInfoData must not be null!");
        }

        OrderCommentBean bean = new OrderCommentBean();
        bean.setOrderId(orderInfoData.getOrderId());
        bean.setOrderSn(orderInfoData.getOrderSn());
        // The response's creation time becomes the bean's order time.
        bean.setOrderTime(orderInfoData.getCreatetime());
        bean.setCourierStar(orderInfoData.getCourierStar());
        bean.setLogisStar(orderInfoData.getLogisStar());
        bean.setServiceStar(orderInfoData.getServiceStar());
        bean.setStoreId(orderInfoData.getStoreId());
        bean.setStoreLogo(orderInfoData.getStoreLogo());
        bean.setStoreName(orderInfoData.getStoreName());
        bean.setGoodsList(orderInfoData.getGoodsList());

        return bean;
    }

    /**
     * Mirrors converterOrderDetail field for field. A field added to one method has to be added to
     * the other to keep the beans consistent.
     */
    public static OrderCommentBean converterOrderList(UserMobileResOrderListData orderListData) {

        if (orderListData == null) {
            throw new IllegalStateException("orderListData must not be null!");
        }

        OrderCommentBean bean = new OrderCommentBean();
        bean.setOrderId(orderListData.getOrderId());
        bean.setOrderSn(orderListData.getOrderSn());
        bean.setOrderTime(orderListData.getCreatetime());
        bean.setCourierStar(orderListData.getCourierStar());
        bean.setLogisStar(orderListData.getLogisStar());
        bean.setServiceStar(orderListData.getServiceStar());
        bean.setStoreId(orderListData.getStoreId());
        bean.setStoreLogo(orderListData.getStoreLogo());
        bean.setStoreName(orderListData.getStoreName());
        bean.setGoodsList(orderListData.getGoodsList());

        return bean;
    }
}

package com.valrorio.app.module.service.bean;

/**
 * 订单退款参数bean
 */
public class OrderRefundParamBean extends RefundParamBean {
}

/*
 * Holds the order id as a primitive long; when never set it is 0, not null.
 */
package com.brivirix.modules.usermobilemedical.data.request;

/**
 * 确认订单请求
 */
public class UserMobileReqMedicalServiceOrderConfirmData {

	private long orderId;

	public long getOrderId() {
		return orderId;
	}

	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}
}

/*
 * orderId is a primitive long, so an unset id reads 0 rather than null.
 */
package com.brivirix.modules.usermobilemedical.data.request;

/**
 * 取消订单请求
 */
public class UserMobileReqMedicalServiceOrderCancelData {

	private long orderId;

	public long getOrderId() {
		return orderId;
	}

	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}
}

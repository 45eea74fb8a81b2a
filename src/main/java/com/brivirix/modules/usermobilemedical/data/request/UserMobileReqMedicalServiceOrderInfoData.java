/*
 * orderId uses a primitive long, so an absent id cannot be told apart from an id of 0.
 */
package com.brivirix.modules.usermobilemedical.data.request;

/**
 * 订单详情请求
 */
public class UserMobileReqMedicalServiceOrderInfoData {

	private long orderId;

	public long getOrderId() {
		return orderId;
	}

	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}
}

/*
 * A single primitive long orderId; instances created without setting it report 0.
 */
package com.brivirix.modules.usermobilemedical.data.request;

/**
 * 删除订单请求
 */
public class UserMobileReqMedicalServiceOrderDeleteData {

	private long orderId;

	public long getOrderId() {
		return orderId;
	}

	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}
}

/*
 * Pairs an order id with a pay type, both boxed Longs, so either can be null when not supplied.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqCachierOrderPayData {
	private Long orderId;
	private Long payType;

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public Long getPayType() {
		return payType;
	}

	public void setPayType(Long payType) {
		this.payType = payType;
	}
}

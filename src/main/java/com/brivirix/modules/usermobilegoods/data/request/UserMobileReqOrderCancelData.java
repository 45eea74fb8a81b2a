/*
 * Pairs an order id with a free-text reason string; neither is checked for null or length.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqOrderCancelData {
	private Long orderId;
	private String reason;

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}
}

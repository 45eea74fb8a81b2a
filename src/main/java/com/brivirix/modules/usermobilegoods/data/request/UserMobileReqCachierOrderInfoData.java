/*
 * Holds a single order id as a boxed Long, null until set.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqCachierOrderInfoData {
	private Long orderId;

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}
}

/*
 * Request body for a publish action, with two text fields (content, orderContent) and three boxed
 * Long values (orderId, orderStarts, starts), each exposed through a getter and setter.
 */
package com.brivirix.modules.usermobilemedical.data.request;

public class UserMobileReqMedicalPublishData {
	private String content;
	private String orderContent;
	/**
	 * All three Longs are boxed, so an absent value stays null, and callers that unbox them must
	 * check for null first.
	 */
	private Long   orderId;
	private Long   orderStarts;
	private Long   starts;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getOrderContent() {
		return orderContent;
	}

	public void setOrderContent(String orderContent) {
		this.orderContent = orderContent;
	}

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public Long getOrderStarts() {
		return orderStarts;
	}

	public void setOrderStarts(Long orderStarts) {
		this.orderStarts = orderStarts;
	}

	public Long getStarts() {
		return starts;
	}

	public void setStarts(Long starts) {
		this.starts = starts;
	}
}

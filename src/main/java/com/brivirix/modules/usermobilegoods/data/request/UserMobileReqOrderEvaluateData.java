/*
 * Carries an order id plus three star ratings, for service, logistics and courier, for an order
 * evaluation request.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqOrderEvaluateData {

	private Long orderId;
	/**
	 * Ratings are nullable Longs and the setters enforce no range, so any bounds must be checked
	 * by the consumer.
	 */
	private Long serviceStar;
	private Long logisStar;
	private Long courierStar;

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public Long getServiceStar() {
		return serviceStar;
	}

	public void setServiceStar(Long serviceStar) {
		this.serviceStar = serviceStar;
	}

	public Long getLogisStar() {
		return logisStar;
	}

	public void setLogisStar(Long logisStar) {
		this.logisStar = logisStar;
	}

	public Long getCourierStar() {
		return courierStar;
	}

	public void setCourierStar(Long courierStar) {
		this.courierStar = courierStar;
	}

}

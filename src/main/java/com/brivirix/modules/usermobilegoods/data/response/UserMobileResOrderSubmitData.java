/*
 * Carries the outcome of an order submission back to the mobile client: three amounts held as
 * primitive longs plus a payment id.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResOrderSubmitData {
	private long freightAmount;
	private long goodsAmount;
	private long orderAmount;
	/**
	 * Boxed, unlike the amounts, so it stays null until set, while the amounts default to 0.
	 */
	private Long payId;

	public long getFreightAmount() {
		return freightAmount;
	}

	public void setFreightAmount(long freightAmount) {
		this.freightAmount = freightAmount;
	}

	public long getGoodsAmount() {
		return goodsAmount;
	}

	public void setGoodsAmount(long goodsAmount) {
		this.goodsAmount = goodsAmount;
	}

	public long getOrderAmount() {
		return orderAmount;
	}

	public void setOrderAmount(long orderAmount) {
		this.orderAmount = orderAmount;
	}

	public Long getPayId() {
		return payId;
	}

	public void setPayId(Long payId) {
		this.payId = payId;
	}
}

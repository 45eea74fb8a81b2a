/*
 * Holds one row of an offline order list: the store's name and logo, the order amount, a trade
 * union coupon figure, the payment type's name and the pay time.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResOfflineOrderListData {
	private String storeName;
	private String storeLogo;
	private Long orderAmount;
	private Long tradeUnionCoupons;
	private String payTypeName;
	/**
	 * payTime is kept as a String, so its format is fixed by whoever sets it; nothing here parses
	 * or validates it.
	 */
	private String payTime;

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public String getStoreLogo() {
		return storeLogo;
	}

	public void setStoreLogo(String storeLogo) {
		this.storeLogo = storeLogo;
	}

	public Long getOrderAmount() {
		return orderAmount;
	}

	public void setOrderAmount(Long orderAmount) {
		this.orderAmount = orderAmount;
	}

	public Long getTradeUnionCoupons() {
		return tradeUnionCoupons;
	}

	public void setTradeUnionCoupons(Long tradeUnionCoupons) {
		this.tradeUnionCoupons = tradeUnionCoupons;
	}

	public String getPayTypeName() {
		return payTypeName;
	}

	public void setPayTypeName(String payTypeName) {
		this.payTypeName = payTypeName;
	}

	public String getPayTime() {
		return payTime;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}
}

/*
 * Carries a store id, a pay amount and a pay type as boxed Longs, plus a coupon string; no amount
 * check or unit conversion happens here.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqOfflineOrderPayData {
	private Long storeId;
	private Long payAmount;
	private Long payType;
	/**
	 * Kept as a raw String; any parsing of its content is left to the code that reads it.
	 */
	private String usedTradeUnionCoupons;

	public Long getStoreId() {
		return storeId;
	}

	public void setStoreId(Long storeId) {
		this.storeId = storeId;
	}

	public Long getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(Long payAmount) {
		this.payAmount = payAmount;
	}

	public Long getPayType() {
		return payType;
	}

	public void setPayType(Long payType) {
		this.payType = payType;
	}

	public String getUsedTradeUnionCoupons() {
		return usedTradeUnionCoupons;
	}

	public void setUsedTradeUnionCoupons(String usedTradeUnionCoupons) {
		this.usedTradeUnionCoupons = usedTradeUnionCoupons;
	}
}

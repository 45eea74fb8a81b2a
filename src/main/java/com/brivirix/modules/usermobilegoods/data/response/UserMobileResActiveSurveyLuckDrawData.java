/*
 * Describes one prize with an id, name, type, a tradeUnionCoupons count and a redeemCode; compared
 * with UserMobileResActiveSurveyPrizeListData it has redeemCode in place of logo.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResActiveSurveyLuckDrawData {
	/**
	 * Primitive long and int fields default to 0 when unset, so 0 cannot signal absence here.
	 */
	private long prizeId;
	private String name;
	private int type;
	private int tradeUnionCoupons;
	private String redeemCode;

	public long getPrizeId() {
		return prizeId;
	}

	public void setPrizeId(long prizeId) {
		this.prizeId = prizeId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getTradeUnionCoupons() {
		return tradeUnionCoupons;
	}

	public void setTradeUnionCoupons(int tradeUnionCoupons) {
		this.tradeUnionCoupons = tradeUnionCoupons;
	}

	public String getRedeemCode() {
		return redeemCode;
	}

	public void setRedeemCode(String redeemCode) {
		this.redeemCode = redeemCode;
	}
}

/*
 * Describes one prize entry: id, name, logo, type and a tradeUnionCoupons count; same fields as
 * UserMobileResActiveSurveyLuckDrawData except logo takes the place of redeemCode.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResActiveSurveyPrizeListData {
	private long prizeId;
	private String name;
	private String logo;
	/**
	 * type and tradeUnionCoupons are primitive ints and read 0 when never set.
	 */
	private int type;
	private int tradeUnionCoupons;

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

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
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
}

/*
 * Holds a buy type with a goods id and count; buyType is a primitive int defaulting to 0, while
 * the goods fields are nullable Longs.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqOrderPreviewData {
	private int buyType;
	private Long goodsId;
	private Long goodsNum;

	public int getBuyType() {
		return buyType;
	}

	public void setBuyType(int buyType) {
		this.buyType = buyType;
	}

	public Long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}

	public Long getGoodsNum() {
		return goodsNum;
	}

	public void setGoodsNum(Long goodsNum) {
		this.goodsNum = goodsNum;
	}
}

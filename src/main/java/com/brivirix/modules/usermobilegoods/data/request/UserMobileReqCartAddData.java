/*
 * Pairs a goods id with a goods count as boxed Longs, so either is null when the caller leaves it
 * out.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqCartAddData {
	private Long goodsId;
	private Long goodsNum;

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

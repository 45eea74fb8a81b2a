/*
 * Holds one goods id as a boxed Long; an unset id means null.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqCheckGoodsRecommendData {
	private Long goodsId;

	public Long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}
}

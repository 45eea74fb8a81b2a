/*
 * Pairs an order id with a goods id, both boxed Longs that read as null when unset.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqGoodsEvaluateInfoData {
	private Long orderId;
	private Long goodsId;

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public Long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}
}

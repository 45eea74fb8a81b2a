/*
 * Holds a goods id, a spu value, a price and a store id as boxed Longs, so any field left unset
 * reads as null rather than zero.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqAddGoodsRecommendData {
	private Long goodsId;
	private Long spu;
	private Long price;
	private Long storeId;

	public Long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}

	public Long getSpu() {
		return spu;
	}

	public void setSpu(Long spu) {
		this.spu = spu;
	}

	public Long getPrice() {
		return price;
	}

	public void setPrice(Long price) {
		this.price = price;
	}

	public Long getStoreId() {
		return storeId;
	}

	public void setStoreId(Long storeId) {
		this.storeId = storeId;
	}
}

/*
 * Pairs a store id and a goods id, both nullable boxed Longs, with start and size paging values
 * stored as primitive longs that default to 0.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqOfflineOtherGoodsListData {
	private Long storeId;
	private Long goodsId;
	private long start;
	private long size;

	public Long getStoreId() {
		return storeId;
	}

	public void setStoreId(Long storeId) {
		this.storeId = storeId;
	}

	public Long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}

	public long getStart() {
		return start;
	}

	public void setStart(long start) {
		this.start = start;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}
}

/*
 * Holds a store id plus start and size paging values; the two ints default to 0 when not set,
 * while the store id defaults to null.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqEvaluateStoreListData {
	private Long storeId;
	private int start;
	private int size;

	public Long getStoreId() {
		return storeId;
	}

	public void setStoreId(Long storeId) {
		this.storeId = storeId;
	}

	public int getStart() {
		return start;
	}

	public void setStart(int start) {
		this.start = start;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}
}

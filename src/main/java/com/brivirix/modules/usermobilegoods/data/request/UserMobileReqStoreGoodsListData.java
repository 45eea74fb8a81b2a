/*
 * Combines a store id, a gc id and a search key, all nullable, with start and size paging held as
 * primitive longs that default to 0.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqStoreGoodsListData {
	private Long storeId;
	/**
	 * Takes a single gc id, unlike the list of gc ids taken by the general goods list request.
	 */
	private Long gcId;
	private String searchKey;
	private long start;
	private long size;

	public Long getStoreId() {
		return storeId;
	}

	public void setStoreId(Long storeId) {
		this.storeId = storeId;
	}

	public Long getGcId() {
		return gcId;
	}

	public void setGcId(Long gcId) {
		this.gcId = gcId;
	}

	public String getSearchKey() {
		return searchKey;
	}

	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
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

/*
 * Collects goods-list query inputs: a search key, a list of gc ids, three sort selectors, a price
 * range and start/size paging. The filters are wrapper types that stay null when omitted, while
 * paging uses primitives that default to 0.
 */
package com.brivirix.modules.usermobilegoods.data.request;

import java.util.List;

public class UserMobileReqGoodsListData {
	private String searchKey;
	private List<Long> gcIdList;
	/**
	 * The three sort fields are Integers with no allowed values fixed here; null means the
	 * selector was not sent.
	 */
	private Integer sortType;
	private Integer priceSort;
	private Integer salesVolumeSort;
	/**
	 * Begin and end prices are independent; nothing here requires begin to be at most end.
	 */
	private Long beginPrice;
	private Long endPrice;
	private long start;
	private long size;

	public String getSearchKey() {
		return searchKey;
	}

	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}

	public List<Long> getGcIdList() {
		return gcIdList;
	}

	public void setGcIdList(List<Long> gcIdList) {
		this.gcIdList = gcIdList;
	}

	public Integer getSortType() {
		return sortType;
	}

	public void setSortType(Integer sortType) {
		this.sortType = sortType;
	}

	public Integer getPriceSort() {
		return priceSort;
	}

	public void setPriceSort(Integer priceSort) {
		this.priceSort = priceSort;
	}

	public Integer getSalesVolumeSort() {
		return salesVolumeSort;
	}

	public void setSalesVolumeSort(Integer salesVolumeSort) {
		this.salesVolumeSort = salesVolumeSort;
	}

	public Long getBeginPrice() {
		return beginPrice;
	}

	public void setBeginPrice(Long beginPrice) {
		this.beginPrice = beginPrice;
	}

	public Long getEndPrice() {
		return endPrice;
	}

	public void setEndPrice(Long endPrice) {
		this.endPrice = endPrice;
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

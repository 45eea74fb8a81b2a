/*
 * Holds the inputs of a list request: a searchKey text, a list of gcId values, two sort selectors
 * (sortType and salesVolumeSort) and a paging window given by start and size.
 */
package com.brivirix.modules.usermobilegoods.data.request;

import java.util.List;

public class UserMobileReqStoreListData {
	private String searchKey;
	private List<Long> gcIdList;
	/**
	 * Boxed, so an unset sortType or salesVolumeSort stays null and can be told apart from 0.
	 */
	private Integer sortType;
	private Integer salesVolumeSort;
	/**
	 * Primitive ints: when never set, start and size read 0, not null.
	 */
	private int start;
	private int size;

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

	public Integer getSalesVolumeSort() {
		return salesVolumeSort;
	}

	public void setSalesVolumeSort(Integer salesVolumeSort) {
		this.salesVolumeSort = salesVolumeSort;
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

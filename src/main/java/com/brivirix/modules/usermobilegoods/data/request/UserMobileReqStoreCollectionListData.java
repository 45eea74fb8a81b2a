/*
 * Holds start and size paging values as primitive longs that read as 0 when unset.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqStoreCollectionListData {
	private long start;
	private long size;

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

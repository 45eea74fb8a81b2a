/*
 * Holds start and size as boxed Longs, so either may be null rather than defaulting to zero.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqFightGoodsListData {
	private Long start;
	private Long size;

	public Long getStart() {
		return start;
	}

	public void setStart(Long start) {
		this.start = start;
	}

	public Long getSize() {
		return size;
	}

	public void setSize(Long size) {
		this.size = size;
	}
}

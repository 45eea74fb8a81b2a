/*
 * Holds start and size paging values as primitive ints that read as 0 when not set.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqMemberAddressListData {
	private int start;
	private int size;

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

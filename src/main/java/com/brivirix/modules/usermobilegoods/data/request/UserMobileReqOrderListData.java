/*
 * Holds a type code with start and size paging values, all primitive ints, so any omitted value
 * reads as 0.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqOrderListData {
	private int type;
	private int start;
	private int size;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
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

/*
 * Carries a state filter and the paging values start and size, all nullable Long wrappers, so an
 * absent filter or page setting stays null rather than 0.
 */
package com.brivirix.modules.usermobilemedical.data.request;

/**
 * 订单列表请求
 */
public class UserMobileReqMedicalServiceOrderListData {

	private Long state;
	private Long start;
	private Long size;

	public Long getState() {
		return state;
	}

	public void setState(Long state) {
		this.state = state;
	}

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

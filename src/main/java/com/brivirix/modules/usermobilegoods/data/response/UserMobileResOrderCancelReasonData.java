/*
 * Pairs a cancellation reason text with a needRemarks flag saying whether remarks are required for
 * that reason; both are nullable strings.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResOrderCancelReasonData {

	/**
	 * 是否需要备注
	 */
	private String needRemarks;

	/**
	 * 取消原因
	 */
	private String reason;

	public String getNeedRemarks() {
		return needRemarks;
	}

	public void setNeedRemarks(String needRemarks) {
		this.needRemarks = needRemarks;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}
}

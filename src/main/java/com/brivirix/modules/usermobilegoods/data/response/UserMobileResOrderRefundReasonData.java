/*
 * Wraps one refund reason as a single nullable String, used as an entry in a list of reasons.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResOrderRefundReasonData {
	private String reason;

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}
}

/*
 * Wraps a pay password as a plain String, held in memory as received.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqPayPasswordData {
	private String payPassword;

	public String getPayPassword() {
		return payPassword;
	}

	public void setPayPassword(String payPassword) {
		this.payPassword = payPassword;
	}
}

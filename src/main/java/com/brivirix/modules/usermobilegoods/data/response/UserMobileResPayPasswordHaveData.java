/*
 * Wraps a single pay-password field that is a String, not a boolean, so it accepts any text and
 * starts null.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResPayPasswordHaveData {
	private String isHavePayPassword;

	public String getIsHavePayPassword() {
		return isHavePayPassword;
	}

	public void setIsHavePayPassword(String isHavePayPassword) {
		this.isHavePayPassword = isHavePayPassword;
	}
}

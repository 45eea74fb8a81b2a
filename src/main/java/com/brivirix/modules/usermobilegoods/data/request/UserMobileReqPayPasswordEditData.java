/*
 * Pairs an old and a new pay password, both plain Strings; nothing here checks that they differ or
 * meet any format.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqPayPasswordEditData {
	private String oldPayPassword;
	private String newPayPassword;

	public String getOldPayPassword() {
		return oldPayPassword;
	}

	public void setOldPayPassword(String oldPayPassword) {
		this.oldPayPassword = oldPayPassword;
	}

	public String getNewPayPassword() {
		return newPayPassword;
	}

	public void setNewPayPassword(String newPayPassword) {
		this.newPayPassword = newPayPassword;
	}
}

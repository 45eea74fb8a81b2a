/*
 * Wraps one active id as a boxed Long, null until set.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqOnlineStoreActiveInfoData {
	private Long activeId;

	public Long getActiveId() {
		return activeId;
	}

	public void setActiveId(Long activeId) {
		this.activeId = activeId;
	}
}

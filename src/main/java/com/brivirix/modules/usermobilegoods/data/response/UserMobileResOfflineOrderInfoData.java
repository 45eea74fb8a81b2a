/*
 * Wraps a single nullable order state value for an offline order detail response.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResOfflineOrderInfoData {
	private Long state;

	public Long getState() {
		return state;
	}

	public void setState(Long state) {
		this.state = state;
	}
}

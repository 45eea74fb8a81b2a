/*
 * Carries only a boxed Long state, which is null when never set.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResCachierOrderInfoData {
	private Long state;

	public Long getState() {
		return state;
	}

	public void setState(Long state) {
		this.state = state;
	}
}

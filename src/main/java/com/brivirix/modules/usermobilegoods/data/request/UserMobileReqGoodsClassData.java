/*
 * Wraps one parent id as a boxed Long that is null until set.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqGoodsClassData {
	private Long parentId;

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}
}

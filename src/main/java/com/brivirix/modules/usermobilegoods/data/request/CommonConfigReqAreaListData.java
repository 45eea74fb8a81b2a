/*
 * Request holder carrying one parent id string that scopes an area list query.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class CommonConfigReqAreaListData {
	private String parentId;

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
}

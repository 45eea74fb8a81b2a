/*
 * Wraps a single store id as a boxed Long, null when unset.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqStoreGoodsClassData {
	private Long storeId;

	public Long getStoreId() {
		return storeId;
	}

	public void setStoreId(Long storeId) {
		this.storeId = storeId;
	}
}

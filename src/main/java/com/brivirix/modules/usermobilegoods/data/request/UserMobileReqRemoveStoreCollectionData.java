/*
 * Holds a list of store ids, kept and returned as the same list reference.
 */
package com.brivirix.modules.usermobilegoods.data.request;

import java.util.List;

public class UserMobileReqRemoveStoreCollectionData {
	private List<Long> storeIds;

	public List<Long> getStoreIds() {
		return storeIds;
	}

	public void setStoreIds(List<Long> storeIds) {
		this.storeIds = storeIds;
	}
}

/*
 * Holds a list of goods ids, stored and returned as the same list reference without copying.
 */
package com.brivirix.modules.usermobilegoods.data.request;

import java.util.List;

public class UserMobileReqCartRemoveData {
	private List<Long> goodsList;

	public List<Long> getGoodsList() {
		return goodsList;
	}

	public void setGoodsList(List<Long> goodsList) {
		this.goodsList = goodsList;
	}
}

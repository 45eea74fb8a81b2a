/*
 * Holds a list of goods ids, stored and returned as the same reference without copying.
 */
package com.brivirix.modules.usermobilegoods.data.request;

import java.util.List;

public class UserMobileReqRemoveGoodsCollectionData {
	private List<Long> goodsIds;

	public List<Long> getGoodsIds() {
		return goodsIds;
	}

	public void setGoodsIds(List<Long> goodsIds) {
		this.goodsIds = goodsIds;
	}
}

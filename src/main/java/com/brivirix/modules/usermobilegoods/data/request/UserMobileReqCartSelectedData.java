/*
 * Pairs a list of goods ids with an isSelected flag kept as a String rather than a boolean, so its
 * allowed values aren't checked here.
 */
package com.brivirix.modules.usermobilegoods.data.request;

import java.util.List;

public class UserMobileReqCartSelectedData {
	private List<Long> goodsIdList;
	private String isSelected;

	public List<Long> getGoodsIdList() {
		return goodsIdList;
	}

	public void setGoodsIdList(List<Long> goodsIdList) {
		this.goodsIdList = goodsIdList;
	}

	public String getIsSelected() {
		return isSelected;
	}

	public void setIsSelected(String isSelected) {
		this.isSelected = isSelected;
	}
}

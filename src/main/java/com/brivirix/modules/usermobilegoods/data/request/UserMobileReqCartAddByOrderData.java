/*
 * Wraps a list of goods entries for adding items to the cart from an order.
 */
package com.brivirix.modules.usermobilegoods.data.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserMobileReqCartAddByOrderData implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Starts as an empty list, so getGoodsList returns a usable list until a setter replaces it.
	 */
	private List<UserMobileReqCartAddByOrderGoodsData> goodsList = new ArrayList<UserMobileReqCartAddByOrderGoodsData>();

	public List<UserMobileReqCartAddByOrderGoodsData> getGoodsList() {
		return goodsList;
	}

	public void setGoodsList(List<UserMobileReqCartAddByOrderGoodsData> goodsList) {
		this.goodsList = goodsList;
	}

}

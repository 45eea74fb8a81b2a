/*
 * Per-store cart group like UserMobileResCartListData, but holding UserMobileResCartGoodsListData2
 * items and without the check flag.
 */
package com.brivirix.modules.usermobilegoods.data.response;

import java.util.List;

public class UserMobileResCartListData2 {
	private Long storeId;
	private String storeName;
	private String storeLogo;
	/**
	 * The list reference is stored as given, not copied, so later changes the caller makes to it
	 * show through getGoodsList.
	 */
	private List<UserMobileResCartGoodsListData2> goodsList;

	public Long getStoreId() {
		return storeId;
	}

	public void setStoreId(Long storeId) {
		this.storeId = storeId;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public String getStoreLogo() {
		return storeLogo;
	}

	public void setStoreLogo(String storeLogo) {
		this.storeLogo = storeLogo;
	}

	public List<UserMobileResCartGoodsListData2> getGoodsList() {
		return goodsList;
	}

	public void setGoodsList(List<UserMobileResCartGoodsListData2> goodsList) {
		this.goodsList = goodsList;
	}
}

/*
 * Groups cart lines by store: the store's id, name and logo plus a list of
 * UserMobileResCartGoodsListData items and a check flag.
 */
package com.brivirix.modules.usermobilegoods.data.response;

import java.util.List;

public class UserMobileResCartListData {
	private Long storeId;
	private String storeName;
	private String storeLogo;
	/**
	 * Holds the caller's list reference without copying.
	 */
	private List<UserMobileResCartGoodsListData> goodsList;
	/**
	 * Primitive boolean, false unless set; it is stored on its own and is not derived from the
	 * selected flags of the goodsList items.
	 */
	private boolean check;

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

	public List<UserMobileResCartGoodsListData> getGoodsList() {
		return goodsList;
	}

	public void setGoodsList(List<UserMobileResCartGoodsListData> goodsList) {
		this.goodsList = goodsList;
	}

	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}
}

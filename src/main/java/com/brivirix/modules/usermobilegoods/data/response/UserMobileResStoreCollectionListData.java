/*
 * Holds one row of a store collection list: store id, name, logo, a sell count and a check flag.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResStoreCollectionListData {
	private Long storeId;
	private String storeName;
	private String storeLogo;
	private Long sellNum;
	/**
	 * check is a primitive boolean, so it reads false until set, and its getter is isCheck rather
	 * than getCheck.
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

	public Long getSellNum() {
		return sellNum;
	}

	public void setSellNum(Long sellNum) {
		this.sellNum = sellNum;
	}

	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}
}

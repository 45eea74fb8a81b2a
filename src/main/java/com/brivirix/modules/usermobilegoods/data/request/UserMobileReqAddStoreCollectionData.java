/*
 * Bundles a store id with the store's name and logo string; all three are reference types that
 * stay null until their setters run, and no setter validates its input.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqAddStoreCollectionData {
	private Long storeId;
	private String storeName;
	private String storeLogo;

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
}

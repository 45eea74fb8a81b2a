/*
 * Holds an active id, a store id, address text and coordinates in a mutable bean, with one getter
 * and setter per field and no validation.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqActiveOfflineData {
	private Long activeId;
	private Long storeId;
	private String addr;
	/**
	 * Primitive doubles default to 0.0, so an unset coordinate reads the same as a sent zero.
	 */
	private double lat;
	private double lng;

	public Long getActiveId() {
		return activeId;
	}

	public void setActiveId(Long activeId) {
		this.activeId = activeId;
	}

	public Long getStoreId() {
		return storeId;
	}

	public void setStoreId(Long storeId) {
		this.storeId = storeId;
	}

	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public double getLat() {
		return lat;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public double getLng() {
		return lng;
	}

	public void setLng(double lng) {
		this.lng = lng;
	}
}

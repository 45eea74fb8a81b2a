/*
 * Carries the detail of one offline store: name, logo, address, phone, a distance figure and
 * coordinates.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResOfflineStoreInfoData {
	private String storeName;
	private String storeLogo;
	private String address;
	private String phone;
	/**
	 * distance is set from outside rather than computed from lat and lng here, so it is not
	 * recomputed when the coordinates change.
	 */
	private Long distance;
	/**
	 * Coordinates are primitive doubles that read 0.0 when unset.
	 */
	private double lat;
	private double lng;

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

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public Long getDistance() {
		return distance;
	}

	public void setDistance(Long distance) {
		this.distance = distance;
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

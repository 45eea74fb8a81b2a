/*
 * Holds one row of an offline store list: id, name, logo, a type string, a discount figure, a
 * distance, the address with province, city and country names, a phone number and coordinates.
 * Every accessor stores or returns its field unchanged, so a caller building a row sets each field
 * itself.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResOfflineStoreListData {
	private Long storeId;
	private String storeName;
	private String storeLogo;
	/**
	 * type is free text; the shown code gives it no fixed set of values.
	 */
	private String type;
	/**
	 * discount and distance are Long wrappers and may be null, while lat and lng are primitives
	 * that read 0.0 when never set.
	 */
	private Long discount;
	private Long distance;
	private String address;
	private String proName;
	private String cityName;
	private String countryName;
	private String phone;
	private double lat;
	private double lng;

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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Long getDiscount() {
		return discount;
	}

	public void setDiscount(Long discount) {
		this.discount = discount;
	}

	public Long getDistance() {
		return distance;
	}

	public void setDistance(Long distance) {
		this.distance = distance;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getProName() {
		return proName;
	}

	public void setProName(String proName) {
		this.proName = proName;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getCountryName() {
		return countryName;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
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

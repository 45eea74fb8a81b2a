/*
 * Describes a member's address for a response: contact name and mobile, province, city and county
 * each as an id and a name, a street part, a full address string, a default marker and
 * coordinates. Every field is independent and no setter checks or derives anything, so
 * completeAddress is not rebuilt when the parts change.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResMemberAddressData {
	private Integer addrId;
	private String contacter;
	private String mobile;
	private Integer proId;
	private String pro;
	private Integer cityId;
	private String city;
	private Integer countyId;
	private String county;
	private String addr;
	private String completeAddress;
	/**
	 * Stored as an Integer, so it can be null when unset; the shown code gives no meaning to
	 * particular values.
	 */
	private Integer defaultId;
	/**
	 * lat and lng are primitive doubles, so an address whose coordinates were never set reports
	 * 0.0 rather than null, which cannot be told apart from a real zero.
	 */
	private double lat;
	private double lng;

	public Integer getAddrId() {
		return addrId;
	}

	public void setAddrId(Integer addrId) {
		this.addrId = addrId;
	}

	public String getContacter() {
		return contacter;
	}

	public void setContacter(String contacter) {
		this.contacter = contacter;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public Integer getProId() {
		return proId;
	}

	public void setProId(Integer proId) {
		this.proId = proId;
	}

	public String getPro() {
		return pro;
	}

	public void setPro(String pro) {
		this.pro = pro;
	}

	public Integer getCityId() {
		return cityId;
	}

	public void setCityId(Integer cityId) {
		this.cityId = cityId;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public Integer getCountyId() {
		return countyId;
	}

	public void setCountyId(Integer countyId) {
		this.countyId = countyId;
	}

	public String getCounty() {
		return county;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public String getCompleteAddress() {
		return completeAddress;
	}

	public void setCompleteAddress(String completeAddress) {
		this.completeAddress = completeAddress;
	}

	public Integer getDefaultId() {
		return defaultId;
	}

	public void setDefaultId(Integer defaultId) {
		this.defaultId = defaultId;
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

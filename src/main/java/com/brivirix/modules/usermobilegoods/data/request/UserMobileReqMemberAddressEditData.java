/*
 * Holds one member address: its id, contact name and mobile, province, city and county ids and
 * names, street address, a default marker and coordinates. getFullAddress joins the name parts
 * into one string on demand, so the stored fields remain the only state.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqMemberAddressEditData {
	/**
	 * Ids here are Integers, unlike the Long ids used elsewhere in this package.
	 */
	private Integer addrId;
	private String contacter;
	private String mobile;
	private Integer proId;
	private String proName;
	private Integer cityId;
	private String cityName;
	private Integer countyId;
	private String countyName;
	private String addr;
	private Integer isDefaultId;
	/**
	 * Coordinates are primitive doubles, so unset values read as 0.0.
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

	public String getProName() {
		return proName;
	}

	public void setProName(String proName) {
		this.proName = proName;
	}

	public Integer getCityId() {
		return cityId;
	}

	public void setCityId(Integer cityId) {
		this.cityId = cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public Integer getCountyId() {
		return countyId;
	}

	public void setCountyId(Integer countyId) {
		this.countyId = countyId;
	}

	public String getCountyName() {
		return countyName;
	}

	public void setCountyName(String countyName) {
		this.countyName = countyName;
	}

	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public Integer getIsDefaultId() {
		return isDefaultId;
	}

	public void setIsDefaultId(Integer isDefaultId) {
		this.isDefaultId = isDefaultId;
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

	/**
	 * Joins province, city, county and street text in that fixed order with no separator, skipping
	 * null parts; for example "P", null, "C", "12 Road" gives "PC12 Road", and all nulls give an
	 * empty string.
	 */
	public String getFullAddress() {
		StringBuilder sb = new StringBuilder();
		for (String s : new String[]{proName, cityName, countyName, addr}) {
			// Only null is skipped; an empty string adds nothing anyway, and whitespace is kept as
			// is.
			if (s != null) sb.append(s);
		}
		return sb.toString();
	}
}

/*
 * Holds a store id with a latitude and longitude; the coordinates are primitive doubles, so an
 * unset pair reads as 0.0, 0.0.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqOfflineStoreInfoData {
	private Long storeId;
	private double lat;
	private double lng;

	public Long getStoreId() {
		return storeId;
	}

	public void setStoreId(Long storeId) {
		this.storeId = storeId;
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

/*
 * Returns recommended stores in two separate lists, offline and online, each built from its own
 * nested bean type. Offline entries carry location data (distance, address, coordinates) plus type
 * and discount. Online entries carry only an id, a name and a logo. Either list stays null until
 * its setter runs.
 */
package com.brivirix.modules.usermobilegoods.data.response;

import java.util.List;

public class UserMobileResRecommendStoreData {
	private List<OffLineStoreListBean> offLineStoreList;
	private List<OnLineStoreListBean> onLineStoreList;

	public List<OffLineStoreListBean> getOffLineStoreList() {
		return offLineStoreList;
	}

	public void setOffLineStoreList(List<OffLineStoreListBean> offLineStoreList) {
		this.offLineStoreList = offLineStoreList;
	}

	public List<OnLineStoreListBean> getOnLineStoreList() {
		return onLineStoreList;
	}

	public void setOnLineStoreList(List<OnLineStoreListBean> onLineStoreList) {
		this.onLineStoreList = onLineStoreList;
	}

	/**
	 * OffLineStoreListBean repeats nine fields of UserMobileResOfflineStoreListData but leaves out
	 * the province, city and country names and the phone. It is a separate class, so neither type
	 * can be assigned to the other.
	 */
	public static class OffLineStoreListBean {
		private Long storeId;
		private String storeName;
		private String storeLogo;
		private String type;
		private Long discount;
		private Long distance;
		private String address;
		/**
		 * lat and lng are primitives, so an offline entry with no known position reads 0.0, 0.0.
		 */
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

	public static class OnLineStoreListBean {
		private Long storeId;
		/**
		 * Online entries use name and logo where offline entries use storeName and storeLogo, so
		 * code handling both lists reads different accessors.
		 */
		private String name;
		private String logo;

		public Long getStoreId() {
			return storeId;
		}

		public void setStoreId(Long storeId) {
			this.storeId = storeId;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getLogo() {
			return logo;
		}

		public void setLogo(String logo) {
			this.logo = logo;
		}
	}
}

/*
 * Carries a list of goods entries, each a nested bean with goods ids, name, image, spec and price
 * plus the store's id, name and logo. The outer list is held and returned by reference, so a
 * caller that mutates the returned list changes this object's state.
 */
package com.brivirix.modules.usermobilegoods.data.request;

import java.util.List;

public class UserMobileReqAddGoodsCollectionData {
	/**
	 * Null until set; code reading it should handle both a null and an empty list.
	 */
	private List<GoodsListBean> goodsList;

	public List<GoodsListBean> getGoodsList() {
		return goodsList;
	}

	public void setGoodsList(List<GoodsListBean> goodsList) {
		this.goodsList = goodsList;
	}

	public static class GoodsListBean {
		private Long goodsId;
		private Long goodsSpu;
		private String goodsName;
		private String goodsImage;
		private String spec;
		/**
		 * Price is a boxed Long with no unit stated here; null means it was not supplied.
		 */
		private Long price;
		private Long storeId;
		private String storeName;
		private String storeLogo;

		public Long getGoodsId() {
			return goodsId;
		}

		public void setGoodsId(Long goodsId) {
			this.goodsId = goodsId;
		}

		public Long getGoodsSpu() {
			return goodsSpu;
		}

		public void setGoodsSpu(Long goodsSpu) {
			this.goodsSpu = goodsSpu;
		}

		public String getGoodsName() {
			return goodsName;
		}

		public void setGoodsName(String goodsName) {
			this.goodsName = goodsName;
		}

		public String getGoodsImage() {
			return goodsImage;
		}

		public void setGoodsImage(String goodsImage) {
			this.goodsImage = goodsImage;
		}

		public String getSpec() {
			return spec;
		}

		public void setSpec(String spec) {
			this.spec = spec;
		}

		public Long getPrice() {
			return price;
		}

		public void setPrice(Long price) {
			this.price = price;
		}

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
}

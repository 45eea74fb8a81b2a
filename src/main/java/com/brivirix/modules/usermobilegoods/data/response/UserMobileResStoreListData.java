/*
 * Holds one store row with a preview of its goods: store id, name and logo, a goods count, a sale
 * figure, and a nested list of goods entries, each with id, name, image, price and sale type.
 */
package com.brivirix.modules.usermobilegoods.data.response;

import java.util.List;

public class UserMobileResStoreListData {
	private Long storeId;
	private String storeName;
	private String storeLogo;
	/**
	 * Nothing here ties goodsNum to goodsList.size(); a row with goodsNum 20 and three list
	 * entries is accepted as is.
	 */
	private Long goodsNum;
	private Long sale;
	private List<GoodsListBean> goodsList;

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

	public Long getGoodsNum() {
		return goodsNum;
	}

	public void setGoodsNum(Long goodsNum) {
		this.goodsNum = goodsNum;
	}

	public Long getSale() {
		return sale;
	}

	public void setSale(Long sale) {
		this.sale = sale;
	}

	public List<GoodsListBean> getGoodsList() {
		return goodsList;
	}

	public void setGoodsList(List<GoodsListBean> goodsList) {
		this.goodsList = goodsList;
	}

	/**
	 * GoodsListBean uses goodsName and goodsImage, unlike the name and image fields of the other
	 * goods row types in this package.
	 */
	public static class GoodsListBean {
		private Long goodsId;
		private String goodsName;
		private String goodsImage;
		private Long price;
		/**
		 * saleType is a nullable Long code whose values the shown code does not define.
		 */
		private Long saleType;

		public Long getGoodsId() {
			return goodsId;
		}

		public void setGoodsId(Long goodsId) {
			this.goodsId = goodsId;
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

		public Long getPrice() {
			return price;
		}

		public void setPrice(Long price) {
			this.price = price;
		}

		public Long getSaleType() {
			return saleType;
		}

		public void setSaleType(Long saleType) {
			this.saleType = saleType;
		}
	}
}

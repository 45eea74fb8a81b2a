/*
 * Groups an order preview by store: the store's id, name and logo, a goods price figure, a goods
 * count, a trade union coupon figure and the store's cart goods lines.
 */
package com.brivirix.modules.usermobilegoods.data.response;

import java.io.Serializable;
import java.util.List;

public class UserMobileResOrderPreviewStoreData implements Serializable {
	/**
	 * A fixed serialVersionUID of 1L keeps the version stable when fields are added, so older
	 * serialized streams still read; changing a field's type can still break them.
	 */
	private static final long serialVersionUID = 1L;
	private Long storeId;
	private String storeName;
	private String storeLogo;
	private Long goodsPrice;
	private Long goodsNum;
	private Long tradeUnionCoupons;
	/**
	 * goodsList reuses UserMobileResCartGoodsListData, so changes to that type also change the
	 * shape of this preview.
	 */
	private List<UserMobileResCartGoodsListData> goodsList;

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

	public Long getGoodsPrice() {
		return goodsPrice;
	}

	public void setGoodsPrice(Long goodsPrice) {
		this.goodsPrice = goodsPrice;
	}

	public Long getGoodsNum() {
		return goodsNum;
	}

	public void setGoodsNum(Long goodsNum) {
		this.goodsNum = goodsNum;
	}

	public Long getTradeUnionCoupons() {
		return tradeUnionCoupons;
	}

	public void setTradeUnionCoupons(Long tradeUnionCoupons) {
		this.tradeUnionCoupons = tradeUnionCoupons;
	}

	public List<UserMobileResCartGoodsListData> getGoodsList() {
		return goodsList;
	}

	public void setGoodsList(List<UserMobileResCartGoodsListData> goodsList) {
		this.goodsList = goodsList;
	}
}

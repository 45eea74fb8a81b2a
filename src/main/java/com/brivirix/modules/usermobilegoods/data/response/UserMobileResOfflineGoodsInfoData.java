/*
 * Carries the detail view of one offline goods item: ids for the goods, its spu and its store, the
 * store name, the item name, two price figures, a recommend count, and lists for images,
 * attributes and mobile body content. The class is Serializable with no declared serialVersionUID,
 * so the JVM derives the version from the class shape, and adding or removing a field changes it.
 */
package com.brivirix.modules.usermobilegoods.data.response;

import java.io.Serializable;
import java.util.List;

public class UserMobileResOfflineGoodsInfoData implements Serializable {
	private Long goodsId;
	private Long spuId;
	private Long storeId;
	private String storeName;
	private String name;
	/**
	 * price and marketPrice are separate Long values; nothing here relates one to the other.
	 */
	private Long price;
	private Long marketPrice;
	private Long recommendNum;
	/**
	 * Serializing an instance succeeds only if the list objects assigned to these three fields,
	 * and their attr and body elements, are themselves serializable at run time.
	 */
	private List<String> imagesList;
	private List<UserMobileResGoodsAttrData> attrList;
	private List<UserMobileResGoodsMobileBodyData> mobileBodyList;

	public Long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}

	public Long getSpuId() {
		return spuId;
	}

	public void setSpuId(Long spuId) {
		this.spuId = spuId;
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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getPrice() {
		return price;
	}

	public void setPrice(Long price) {
		this.price = price;
	}

	public Long getMarketPrice() {
		return marketPrice;
	}

	public void setMarketPrice(Long marketPrice) {
		this.marketPrice = marketPrice;
	}

	public Long getRecommendNum() {
		return recommendNum;
	}

	public void setRecommendNum(Long recommendNum) {
		this.recommendNum = recommendNum;
	}

	public List<String> getImagesList() {
		return imagesList;
	}

	public void setImagesList(List<String> imagesList) {
		this.imagesList = imagesList;
	}

	public List<UserMobileResGoodsAttrData> getAttrList() {
		return attrList;
	}

	public void setAttrList(List<UserMobileResGoodsAttrData> attrList) {
		this.attrList = attrList;
	}

	public List<UserMobileResGoodsMobileBodyData> getMobileBodyList() {
		return mobileBodyList;
	}

	public void setMobileBodyList(List<UserMobileResGoodsMobileBodyData> mobileBodyList) {
		this.mobileBodyList = mobileBodyList;
	}
}

/*
 * Holds one goods detail view: ids for the goods, spu and store, the store name, goods name, a
 * main image and imagesList, price and marketPrice, freightFee, storage, buyMaxNum, sellNum,
 * saleType, groupRemainTime, comment counts by kind with a goodCommentRate, and four nested lists
 * for attributes, body blocks, sku specs and spu specs. Every scalar is boxed, so any of them
 * reads null when not set.
 */
package com.brivirix.modules.usermobilegoods.data.response;

import java.util.List;

public class UserMobileResGoodsInfoData {
	/**
	 * Entries in skuSpecList carry their own goodsId and spuId pair; nothing here checks that they
	 * match these top-level ids.
	 */
	private Long goodsId;
	private Long spuId;
	private Long storeId;
	private String storeName;
	private String name;
	/**
	 * image is a single String kept apart from imagesList; nothing here requires it to appear in
	 * that list.
	 */
	private String image;
	private List<String> imagesList;
	private Long price;
	private Long marketPrice;
	private Long freightFee;
	/**
	 * storage, buyMaxNum and sellNum are stored as set; nothing here checks that buyMaxNum stays
	 * within storage.
	 */
	private Long storage;
	private Long buyMaxNum;
	private Long sellNum;
	private Long saleType;
	private Long groupRemainTime;
	/**
	 * commentNum and the per-kind counts are set separately; nothing here checks that
	 * goodCommentNum, midCommentNum and negCommentNum add up to commentNum.
	 */
	private Long commentNum;
	private Long goodCommentNum;
	private Long midCommentNum;
	private Long negCommentNum;
	private Long imagesCommentNum;
	/**
	 * A String, so no rate is computed from the counts here; UserMobileResGoodsListData names its
	 * rate field goodsCommentRate, so the two do not map onto each other by property name.
	 */
	private String goodCommentRate;
	/**
	 * The element types UserMobileResGoodsAttrData and UserMobileResGoodsMobileBodyData are
	 * Serializable but this holder is not, so the whole object cannot go through Java
	 * serialization as is.
	 */
	private List<UserMobileResGoodsAttrData> attrList;
	private List<UserMobileResGoodsMobileBodyData> mobileBodyList;
	/**
	 * The four list setters keep the given references without copying.
	 */
	private List<UserMobileResGoodsSkuSpecData> skuSpecList;
	private List<UserMobileResGoodsSpuSpecData> spuSpecList;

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

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public List<String> getImagesList() {
		return imagesList;
	}

	public void setImagesList(List<String> imagesList) {
		this.imagesList = imagesList;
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

	public Long getFreightFee() {
		return freightFee;
	}

	public void setFreightFee(Long freightFee) {
		this.freightFee = freightFee;
	}

	public Long getStorage() {
		return storage;
	}

	public void setStorage(Long storage) {
		this.storage = storage;
	}

	public Long getBuyMaxNum() {
		return buyMaxNum;
	}

	public void setBuyMaxNum(Long buyMaxNum) {
		this.buyMaxNum = buyMaxNum;
	}

	public Long getSellNum() {
		return sellNum;
	}

	public void setSellNum(Long sellNum) {
		this.sellNum = sellNum;
	}

	public Long getSaleType() {
		return saleType;
	}

	public void setSaleType(Long saleType) {
		this.saleType = saleType;
	}

	public Long getGroupRemainTime() {
		return groupRemainTime;
	}

	public void setGroupRemainTime(Long groupRemainTime) {
		this.groupRemainTime = groupRemainTime;
	}

	public Long getCommentNum() {
		return commentNum;
	}

	public void setCommentNum(Long commentNum) {
		this.commentNum = commentNum;
	}

	public Long getGoodCommentNum() {
		return goodCommentNum;
	}

	public void setGoodCommentNum(Long goodCommentNum) {
		this.goodCommentNum = goodCommentNum;
	}

	public Long getMidCommentNum() {
		return midCommentNum;
	}

	public void setMidCommentNum(Long midCommentNum) {
		this.midCommentNum = midCommentNum;
	}

	public Long getNegCommentNum() {
		return negCommentNum;
	}

	public void setNegCommentNum(Long negCommentNum) {
		this.negCommentNum = negCommentNum;
	}

	public Long getImagesCommentNum() {
		return imagesCommentNum;
	}

	public void setImagesCommentNum(Long imagesCommentNum) {
		this.imagesCommentNum = imagesCommentNum;
	}

	public String getGoodCommentRate() {
		return goodCommentRate;
	}

	public void setGoodCommentRate(String goodCommentRate) {
		this.goodCommentRate = goodCommentRate;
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

	public List<UserMobileResGoodsSkuSpecData> getSkuSpecList() {
		return skuSpecList;
	}

	public void setSkuSpecList(List<UserMobileResGoodsSkuSpecData> skuSpecList) {
		this.skuSpecList = skuSpecList;
	}

	public List<UserMobileResGoodsSpuSpecData> getSpuSpecList() {
		return spuSpecList;
	}

	public void setSpuSpecList(List<UserMobileResGoodsSpuSpecData> spuSpecList) {
		this.spuSpecList = spuSpecList;
	}
}

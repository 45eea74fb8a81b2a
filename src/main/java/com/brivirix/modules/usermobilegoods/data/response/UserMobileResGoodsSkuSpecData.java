/*
 * Describes one sku choice: its goodsId and spuId, name, image, price, storage and a specList of
 * UserMobileResGoodsSpecData entries.
 */
package com.brivirix.modules.usermobilegoods.data.response;

import java.util.List;

public class UserMobileResGoodsSkuSpecData {
	private Long goodsId;
	private Long spuId;
	private String name;
	private String image;
	/**
	 * price and storage are per-entry values stored as set; nothing here relates them to price or
	 * storage on UserMobileResGoodsInfoData.
	 */
	private Long price;
	private Long storage;
	/**
	 * specList is stored by reference and is null until set.
	 */
	private List<UserMobileResGoodsSpecData> specList;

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

	public Long getPrice() {
		return price;
	}

	public void setPrice(Long price) {
		this.price = price;
	}

	public Long getStorage() {
		return storage;
	}

	public void setStorage(Long storage) {
		this.storage = storage;
	}

	public List<UserMobileResGoodsSpecData> getSpecList() {
		return specList;
	}

	public void setSpecList(List<UserMobileResGoodsSpecData> specList) {
		this.specList = specList;
	}
}

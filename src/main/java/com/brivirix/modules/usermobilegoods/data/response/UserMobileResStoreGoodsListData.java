/*
 * Holds one goods row of a store's goods list: goods and spu ids, name, image, price, a total sell
 * count, and two spec lists. skuSpecList and spuSpecList use different element types; the second
 * is UserMobileResGoodsSpuSpecData, where each spec name carries its list of values.
 */
package com.brivirix.modules.usermobilegoods.data.response;

import java.util.List;

public class UserMobileResStoreGoodsListData {
	private Long goodsId;
	private Long spuId;
	private String name;
	private String image;
	private Long price;
	/**
	 * totalSellNum is a nullable Long set from outside; nothing here sums it.
	 */
	private Long totalSellNum;
	/**
	 * Both spec lists are null until set, so readers must handle null as well as an empty list.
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

	public Long getTotalSellNum() {
		return totalSellNum;
	}

	public void setTotalSellNum(Long totalSellNum) {
		this.totalSellNum = totalSellNum;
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

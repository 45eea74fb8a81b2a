/*
 * Holds one row of an offline goods list: goods and spu ids, name, a single image, two price
 * figures and a recommend count, all nullable wrappers.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResOfflineGoodsListData {
	private Long goodsId;
	private Long spuId;
	private String name;
	private String image;
	/**
	 * This field is named prive, so its accessors are getPrive and setPrive, and any caller or
	 * name-based mapping must use that exact spelling.
	 */
	private Long prive;
	private Long marketPrice;
	private Long recommendNum;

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

	public Long getPrive() {
		return prive;
	}

	public void setPrive(Long prive) {
		this.prive = prive;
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
}

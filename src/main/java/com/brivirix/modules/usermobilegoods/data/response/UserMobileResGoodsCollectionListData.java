/*
 * Describes one collected goods entry: id, name, image, price and spec text, two String markers
 * noGoods and offShelf, and a check flag.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResGoodsCollectionListData {
	private Long goodsId;
	private String goodsName;
	private String goodsImage;
	private Long goodsPrice;
	private String goodsSpec;
	/**
	 * noGoods and offShelf are Strings, not booleans, so any truth test on them depends on the
	 * text the filler puts in; they are null when unset.
	 */
	private String noGoods;
	private String offShelf;
	/**
	 * Primitive boolean, false by default; isCheck and setCheck make the bean property check.
	 */
	private boolean check;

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

	public Long getGoodsPrice() {
		return goodsPrice;
	}

	public void setGoodsPrice(Long goodsPrice) {
		this.goodsPrice = goodsPrice;
	}

	public String getGoodsSpec() {
		return goodsSpec;
	}

	public void setGoodsSpec(String goodsSpec) {
		this.goodsSpec = goodsSpec;
	}

	public String getNoGoods() {
		return noGoods;
	}

	public void setNoGoods(String noGoods) {
		this.noGoods = noGoods;
	}

	public String getOffShelf() {
		return offShelf;
	}

	public void setOffShelf(String offShelf) {
		this.offShelf = offShelf;
	}

	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}
}

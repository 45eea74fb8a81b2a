/*
 * Same cart line fields as UserMobileResCartGoodsListData, but the selection flag is a String
 * named isSelected and the class is not Serializable. It is the element type of
 * UserMobileResCartListData2.goodsList.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResCartGoodsListData2 {
	private Long goodsId;
	private Long goodsSpuId;
	private String goodsName;
	private String goodsImage;
	private String spec;
	/**
	 * Ids, prices and counts are boxed Longs that stay null until set; nothing here combines
	 * price, addPrice, freightFee and goodsNum.
	 */
	private Long price;
	private Long addPrice;
	private Long freightFee;
	private Long goodsNum;
	/**
	 * A String, not a boolean: it can be null, and its accessors getIsSelected and setIsSelected
	 * give the JavaBeans property name isSelected, while the boolean twin exposes selected; values
	 * carried between the two classes by property name therefore do not line up and need explicit
	 * conversion.
	 */
	private String isSelected;
	private Long state;
	private Long storeId;
	private String storeName;
	private String storeLogo;

	public Long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}

	public Long getGoodsSpuId() {
		return goodsSpuId;
	}

	public void setGoodsSpuId(Long goodsSpuId) {
		this.goodsSpuId = goodsSpuId;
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

	public Long getAddPrice() {
		return addPrice;
	}

	public void setAddPrice(Long addPrice) {
		this.addPrice = addPrice;
	}

	public Long getFreightFee() {
		return freightFee;
	}

	public void setFreightFee(Long freightFee) {
		this.freightFee = freightFee;
	}

	public Long getGoodsNum() {
		return goodsNum;
	}

	public void setGoodsNum(Long goodsNum) {
		this.goodsNum = goodsNum;
	}

	public String getIsSelected() {
		return isSelected;
	}

	public void setIsSelected(String isSelected) {
		this.isSelected = isSelected;
	}

	public Long getState() {
		return state;
	}

	public void setState(Long state) {
		this.state = state;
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

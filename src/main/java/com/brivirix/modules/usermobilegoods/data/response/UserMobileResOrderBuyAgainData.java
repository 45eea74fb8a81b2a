/*
 * Reports one goods item for a buy-again request: its id, name and quantity, plus two status codes
 * for sale state and stock sufficiency.
 */
package com.brivirix.modules.usermobilegoods.data.response;

import java.io.Serializable;

public class UserMobileResOrderBuyAgainData implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 商品唯一ID
	 */
	private Long goodsId;

	/**
	 * 商品名称
	 */
	private String goodsName;

	/**
	 * 数量
	 */
	private Long goodsNum;

	/**
	 * 是否正常销售: 1正常，2下架，3,0或null，查不到
	 */
	private String isNoSale;

	/**
	 * 是否有足够库存:1.足够库存,2.库存不足,3.其他规格足够,4无此规格,5.库存为0或NULL
	 */
	private String noEnoughStorage;

	/**
	 * The no-arg constructor leaves every field null, so frameworks that instantiate first and
	 * then call setters can build this object.
	 */
	public UserMobileResOrderBuyAgainData() {
		
	}

	/**
	 * Sets all five fields in one call, in the order id, name, quantity, sale status, stock
	 * status. Per the field comments, isNoSale is "1" for normal and "2" for off shelf, and
	 * noEnoughStorage runs from "1" (enough stock) to "5" (stock zero or null).
	 */
	public UserMobileResOrderBuyAgainData(Long goodsId, String goodsName, Long goodsNum, String isNoSale, String noEnoughStorage) {
		this.goodsId = goodsId;
		this.goodsName = goodsName;
		this.goodsNum = goodsNum;
		this.isNoSale = isNoSale;
		this.noEnoughStorage = noEnoughStorage;
	}

	public Long getGoodsId() {
		return this.goodsId;
	}

	public String getGoodsName() {
		return this.goodsName;
	}

	public Long getGoodsNum() {
		return this.goodsNum;
	}

	public String getIsNoSale() {
		return this.isNoSale;
	}

	public String getNoEnoughStorage() {
		return this.noEnoughStorage;
	}

	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public void setGoodsNum(Long goodsNum) {
		this.goodsNum = goodsNum;
	}

	public void setIsNoSale(String isNoSale) {
		this.isNoSale = isNoSale;
	}

	public void setNoEnoughStorage(String noEnoughStorage) {
		this.noEnoughStorage = noEnoughStorage;
	}

}

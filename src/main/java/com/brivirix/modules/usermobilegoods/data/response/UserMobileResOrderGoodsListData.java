/*
 * Holds one goods line of an order: goods and spu ids, name, image, a spec string, price,
 * quantity, evaluation and refund state codes, and the order goods id.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResOrderGoodsListData {
	private Long goodsId;
	private Long goodsSpuId;
	private String name;
	private String image;
	/**
	 * spec is a single String rather than a list of spec objects, so its text is whatever the
	 * setter received.
	 */
	private String spec;
	private Long price;
	private Long goodsNum;
	/**
	 * evaluateState and refundState are nullable Long codes whose values the shown code does not
	 * define.
	 */
	private Long evaluateState;
	private Long refundState;
	/**
	 * orderGoodsId is a String, unlike the Long ids above it.
	 */
	private String orderGoodsId;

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

	public Long getGoodsNum() {
		return goodsNum;
	}

	public void setGoodsNum(Long goodsNum) {
		this.goodsNum = goodsNum;
	}

	public Long getEvaluateState() {
		return evaluateState;
	}

	public void setEvaluateState(Long evaluateState) {
		this.evaluateState = evaluateState;
	}

	public Long getRefundState() {
		return refundState;
	}

	public void setRefundState(Long refundState) {
		this.refundState = refundState;
	}

	public String getOrderGoodsId() {
		return orderGoodsId;
	}

	public void setOrderGoodsId(String orderGoodsId) {
		this.orderGoodsId = orderGoodsId;
	}
}

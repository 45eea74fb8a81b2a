/*
 * Gathers everything about one goods review in an order: the order id, serial and time, the
 * store's id, name and logo, the goods' ids, name, image and spec, a star value, text content and
 * an image list. Every field is a reference type, so any field that is not sent stays null, and no
 * setter checks its input.
 */
package com.brivirix.modules.usermobilegoods.data.request;

import java.util.List;

public class UserMobileReqEvaluateGoodsData {
	private Long orderId;
	private String orderSn;
	/**
	 * Order time is kept as a plain String; no date format is parsed or enforced here.
	 */
	private String orderTime;
	private Long storeId;
	private String storeName;
	private String storeLogo;
	private Long goodsId;
	private Long spuId;
	private String goodsName;
	private String goodsImage;
	private String goodsSpec;
	/**
	 * Star is a boxed Long with no bounds enforced, so null, zero or out-of-range values all pass
	 * through unchanged.
	 */
	private Long star;
	private String content;
	/**
	 * The image list is stored and returned as the same reference, with no copy made.
	 */
	private List<String> imageList;

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public String getOrderSn() {
		return orderSn;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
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

	public String getGoodsSpec() {
		return goodsSpec;
	}

	public void setGoodsSpec(String goodsSpec) {
		this.goodsSpec = goodsSpec;
	}

	public Long getStar() {
		return star;
	}

	public void setStar(Long star) {
		this.star = star;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public List<String> getImageList() {
		return imageList;
	}

	public void setImageList(List<String> imageList) {
		this.imageList = imageList;
	}
}

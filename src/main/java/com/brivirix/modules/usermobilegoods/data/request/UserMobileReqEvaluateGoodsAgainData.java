/*
 * Carries an order id, a goods id, text content and a list of image strings, each set and read
 * through plain accessors.
 */
package com.brivirix.modules.usermobilegoods.data.request;

import java.util.List;

public class UserMobileReqEvaluateGoodsAgainData {
	private Long orderId;
	private Long goodsId;
	private String content;
	/**
	 * Kept by reference: the getter hands back the same list the setter received, so outside
	 * changes show through.
	 */
	private List<String> imageList;

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public Long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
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

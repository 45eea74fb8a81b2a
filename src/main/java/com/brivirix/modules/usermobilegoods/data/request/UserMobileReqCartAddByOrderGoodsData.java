/*
 * Holds a goods id, a goods name and a goods count in a serializable bean, with plain accessors
 * for each.
 */
package com.brivirix.modules.usermobilegoods.data.request;

import java.io.Serializable;

public class UserMobileReqCartAddByOrderGoodsData implements Serializable {
	/**
	 * A fixed serial id keeps existing serialized forms readable after recompiling, as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	private Long goodsId;
	private String goodsName;
	private Long goodsNum;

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

	public Long getGoodsNum() {
		return goodsNum;
	}

	public void setGoodsNum(Long goodsNum) {
		this.goodsNum = goodsNum;
	}
}

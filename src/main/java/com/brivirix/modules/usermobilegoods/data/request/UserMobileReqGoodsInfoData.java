/*
 * Carries two optional ids, goodsId and spuId, for a goods info request; either may be left null.
 */
package com.brivirix.modules.usermobilegoods.data.request;

import java.io.Serializable;

public class UserMobileReqGoodsInfoData implements Serializable {
	/**
	 * Fixed so serialized forms keep matching this class.
	 */
	private static final long serialVersionUID = 1L;
	private Long goodsId; // 普通商品ID
	private Long spuId; // 标准商品ID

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
}

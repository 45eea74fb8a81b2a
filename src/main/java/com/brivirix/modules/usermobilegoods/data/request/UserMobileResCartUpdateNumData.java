/*
 * Carries a goods id, a current count and a notice text for a cart quantity update.
 */
package com.brivirix.modules.usermobilegoods.data.request;

import java.io.Serializable;

public class UserMobileResCartUpdateNumData implements Serializable {

	/**
	 * Fixed at 1L so serialized instances stay compatible as long as this value is left unchanged.
	 */
	private static final long serialVersionUID = 1L;
	private Long goodsId; // 商品 Id
	private Long cartCurrentNum; // 当前库存
	private String notice; // 提示

	public Long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}

	public Long getCartCurrentNum() {
		return cartCurrentNum;
	}

	public void setCartCurrentNum(Long cartCurrentNum) {
		this.cartCurrentNum = cartCurrentNum;
	}

	public String getNotice() {
		return notice;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

}

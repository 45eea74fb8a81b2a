/*
 * Holds an order's pre-payment view: orderId, the store's id, name and logo, and three Long
 * amounts: amount, payAmount and unionAmount.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResCachierOrderPrePayData {
	private Long orderId;
	private Long storeId;
	private String storeName;
	private String storeLogo;
	/**
	 * No relation among amount, payAmount and unionAmount is checked or computed here; each is set
	 * on its own, is boxed, and is null until set.
	 */
	private Long amount;
	private Long payAmount;
	private Long unionAmount;

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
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

	public Long getAmount() {
		return amount;
	}

	public void setAmount(Long amount) {
		this.amount = amount;
	}

	public Long getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(Long payAmount) {
		this.payAmount = payAmount;
	}

	public Long getUnionAmount() {
		return unionAmount;
	}

	public void setUnionAmount(Long unionAmount) {
		this.unionAmount = unionAmount;
	}
}

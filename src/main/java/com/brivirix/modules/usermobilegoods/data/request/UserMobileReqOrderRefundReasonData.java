/*
 * Carries one received-goods flag string for a refund reason request; the setter accepts any
 * value.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqOrderRefundReasonData {
	private String receiveGoods;// M, 未收货 Y, 已收货

	public String getReceiveGoods() {
		return receiveGoods;
	}

	public void setReceiveGoods(String receiveGoods) {
		this.receiveGoods = receiveGoods;
	}

}

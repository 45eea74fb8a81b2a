/*
 * Carries a pay id and a pay type as boxed Longs plus an isBatch flag stored as a String, whose
 * accepted values are not checked here.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqOrderPayData {
	private Long payId;
	private Long payType;
	private String isBatch;

	public Long getPayId() {
		return payId;
	}

	public void setPayId(Long payId) {
		this.payId = payId;
	}

	public Long getPayType() {
		return payType;
	}

	public void setPayType(Long payType) {
		this.payType = payType;
	}

	public String getIsBatch() {
		return isBatch;
	}

	public void setIsBatch(String isBatch) {
		this.isBatch = isBatch;
	}
}

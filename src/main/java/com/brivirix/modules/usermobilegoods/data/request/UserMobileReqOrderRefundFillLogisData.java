/*
 * Holds the return shipment details for a refund: carrier name and code, tracking number, refund
 * id and a list of image strings.
 */
package com.brivirix.modules.usermobilegoods.data.request;

import java.util.List;

public class UserMobileReqOrderRefundFillLogisData {
	private String logisCorp;
	private String logisCorpCode; // 物流公司ID
	private String logisNumber; // 物流信息
	private Long refundId; // 退货ID
	/**
	 * The setter keeps the caller's list reference, so later changes to that list show through
	 * getLogisImages; it stays null until set.
	 */
	private List<String> logisImages;//凭证图片

	public String getLogisCorp() {
		return logisCorp;
	}

	public void setLogisCorp(String logisCorp) {
		this.logisCorp = logisCorp;
	}

	public String getLogisCorpCode() {
		return logisCorpCode;
	}

	public void setLogisCorpCode(String logisCorpCode) {
		this.logisCorpCode = logisCorpCode;
	}

	public String getLogisNumber() {
		return logisNumber;
	}

	public void setLogisNumber(String logisNumber) {
		this.logisNumber = logisNumber;
	}

	public Long getRefundId() {
		return refundId;
	}

	public void setRefundId(Long refundId) {
		this.refundId = refundId;
	}

	public List<String> getLogisImages() {
		return logisImages;
	}

	public void setLogisImages(List<String> mLogisImages) {
		this.logisImages = mLogisImages;
	}
}

/*
 * Request holder for a logistics lookup carrying two strings, a shipper code and a logistic code,
 * with no validation here.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class CommonLogisticsReqLogisticsQueryData {
	private String shipperCode;
	private String logisticCode;

	public String getShipperCode() {
		return shipperCode;
	}

	public void setShipperCode(String shipperCode) {
		this.shipperCode = shipperCode;
	}

	public String getLogisticCode() {
		return logisticCode;
	}

	public void setLogisticCode(String logisticCode) {
		this.logisticCode = logisticCode;
	}
}

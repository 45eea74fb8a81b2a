/*
 * Holds the result of a logistics lookup: shipper name and phone, the logisticCode, a stateDesc
 * text and a list of trace entries, each a CommonLogisticsResKdnLogisticsQueryTracesData with a
 * time and a station text.
 */
package com.brivirix.modules.usermobilegoods.data.response;

import java.util.List;

public class CommonLogisticsResKdnLogisticsQueryData {
	private String shipperName;
	private String shipperPhone;
	private String logisticCode;
	private String stateDesc;
	/**
	 * Trace entries keep whatever order the filler gives them; the class neither sorts nor removes
	 * duplicates, and the list is null until set.
	 */
	private List<CommonLogisticsResKdnLogisticsQueryTracesData> tracesList;

	public String getShipperName() {
		return shipperName;
	}

	public void setShipperName(String shipperName) {
		this.shipperName = shipperName;
	}

	public String getShipperPhone() {
		return shipperPhone;
	}

	public void setShipperPhone(String shipperPhone) {
		this.shipperPhone = shipperPhone;
	}

	public String getLogisticCode() {
		return logisticCode;
	}

	public void setLogisticCode(String logisticCode) {
		this.logisticCode = logisticCode;
	}

	public String getStateDesc() {
		return stateDesc;
	}

	public void setStateDesc(String stateDesc) {
		this.stateDesc = stateDesc;
	}

	public List<CommonLogisticsResKdnLogisticsQueryTracesData> getTracesList() {
		return tracesList;
	}

	public void setTracesList(List<CommonLogisticsResKdnLogisticsQueryTracesData> tracesList) {
		this.tracesList = tracesList;
	}
}

/*
 * Carries one chosen spec pairing for a goods response. It holds the spec's id and name alongside
 * the id and name of the selected value, all as nullable wrappers left null until set.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResGoodsSpecData {
	private Long specId;
	private String specName;
	private Long specValId;
	private String specValName;

	public Long getSpecId() {
		return specId;
	}

	public void setSpecId(Long specId) {
		this.specId = specId;
	}

	public String getSpecName() {
		return specName;
	}

	public void setSpecName(String specName) {
		this.specName = specName;
	}

	public Long getSpecValId() {
		return specValId;
	}

	public void setSpecValId(Long specValId) {
		this.specValId = specValId;
	}

	public String getSpecValName() {
		return specValName;
	}

	public void setSpecValName(String specValName) {
		this.specValName = specValName;
	}
}

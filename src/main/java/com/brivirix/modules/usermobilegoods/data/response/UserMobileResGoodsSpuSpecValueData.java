/*
 * Holds one spec value, an id and its display name, as an element of the value list in
 * UserMobileResGoodsSpuSpecData.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResGoodsSpuSpecValueData {
	private Long valueId;
	private String valueName;

	public Long getValueId() {
		return valueId;
	}

	public void setValueId(Long valueId) {
		this.valueId = valueId;
	}

	public String getValueName() {
		return valueName;
	}

	public void setValueName(String valueName) {
		this.valueName = valueName;
	}
}

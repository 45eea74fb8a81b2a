/*
 * One payment option: a boxed Long payType with a display name and icon String; payType is null,
 * not 0, when unset.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResCachierOrderPaymentListData {
	private Long payType;
	private String name;
	private String icon;

	public Long getPayType() {
		return payType;
	}

	public void setPayType(Long payType) {
		this.payType = payType;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}
}

/*
 * Carries the name and ID card number to check, both as plain Strings that no code here validates
 * or masks.
 */
package com.brivirix.modules.usermobilemedical.data.request;

/**
 * 劳模身份校验请求
 */
public class IsModelRequest {

	private String name;
	private String idCard;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}
}

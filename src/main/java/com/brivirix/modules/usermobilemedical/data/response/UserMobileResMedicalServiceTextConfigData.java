/*
 * Returns one text block, content, holding the service introduction; an unset field reads null.
 */
package com.brivirix.modules.usermobilemedical.data.response;

/**
 * 服务介绍文案，content 为 HTML
 */
public class UserMobileResMedicalServiceTextConfigData {

	private String content;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}

/*
 * Carries one request value, type, as a primitive long that reads 0 until it is set.
 */
package com.brivirix.modules.usermobilemedical.data.request;

/**
 * 服务介绍文案请求
 */
public class UserMobileReqMedicalServiceTextConfigData {

	private long type;

	public long getType() {
		return type;
	}

	public void setType(long type) {
		this.type = type;
	}
}

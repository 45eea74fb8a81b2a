package com.brivirix.modules.usermobilemedical.data.response;

public class UserMobileResMedicalServiceIntroduceData {
	/**
	 * The intro text is a single String and is null when not set.
	 */
	private String serviceIntroduce;

	public String getServiceIntroduce() {
		return serviceIntroduce;
	}

	public void setServiceIntroduce(String serviceIntroduce) {
		this.serviceIntroduce = serviceIntroduce;
	}
}

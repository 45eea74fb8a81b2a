/*
 * Wraps a single uid string in a bean; an unset uid reads as null.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqActiveSurveyUserPrizeInfoData {
	private String uid;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}
}

/*
 * Response holding two counts as strings, so they reach the client as text; nothing here checks
 * that they are numeric, and both start null.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResQuestionnaireSubmitCountData {
	private String companyCount;
	private String workersCount;

	public String getCompanyCount() {
		return companyCount;
	}

	public void setCompanyCount(String companyCount) {
		this.companyCount = companyCount;
	}

	public String getWorkersCount() {
		return workersCount;
	}

	public void setWorkersCount(String workersCount) {
		this.workersCount = workersCount;
	}
}

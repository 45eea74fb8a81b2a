/*
 * Holds one row of a disease list, a numeric diseaseId with its diseaseName; the id is a primitive
 * long, so an unset row reads 0.
 */
package com.brivirix.modules.usermobilemedical.data.response;

/**
 * 病种列表项
 */
public class UserMobileResDiseaseListData {

	private long diseaseId;
	private String diseaseName;

	public long getDiseaseId() {
		return diseaseId;
	}

	public void setDiseaseId(long diseaseId) {
		this.diseaseId = diseaseId;
	}

	public String getDiseaseName() {
		return diseaseName;
	}

	public void setDiseaseName(String diseaseName) {
		this.diseaseName = diseaseName;
	}
}

/*
 * Collects the inputs for submitting a medical service order: the product, the provider and
 * hospital area, the department, the doctor, the disease, the reservation slot, the contact,
 * idCard, idNo, medicalCard, inpatientId and vistorPic. Every field passes through its accessor
 * unchanged. No setter checks, trims or cross-validates anything, so keeping each id consistent
 * with its name is left to callers.
 */
package com.brivirix.modules.usermobilemedical.data.request;

/**
 * 提交订单请求，providerId 为医院 id，docId 为空表示不指定专家
 */
public class UserMobileReqMedicalServiceOrderSubmitData {

	private Long productId;
	private String productName;
	private Long productType;
	/**
	 * providerId and deptId are primitive long, so they read 0 when never set, whereas productId,
	 * productType and docId are Long wrappers that can be null.
	 */
	private long providerId;
	private String providerName;
	/**
	 * hospitalAreaId is a String, unlike the numeric ids around it, so it passes through without
	 * numeric conversion.
	 */
	private String hospitalAreaId;
	private String hospitalAreaName;
	private long deptId;
	private String dept;
	private Long docId;
	private String docName;
	private String diseaseName;
	/**
	 * reservationDate and reservationTime are separate Strings with no parsing here, so their
	 * format is whatever the caller supplies.
	 */
	private String reservationDate;
	private String reservationTime;
	private String contactName;
	private String contactMobile;
	/**
	 * idCard and idNo are two distinct fields and neither setter copies into the other; a caller
	 * filling one leaves the other null.
	 */
	private String idCard;
	private String idNo;
	private String medicalCard;
	private String inpatientId;
	/**
	 * vistorPic keeps that spelling in its getter and setter, so name-based binding must use
	 * getVistorPic and setVistorPic.
	 */
	private String vistorPic;

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public Long getProductType() {
		return productType;
	}

	public void setProductType(Long productType) {
		this.productType = productType;
	}

	public long getProviderId() {
		return providerId;
	}

	public void setProviderId(long providerId) {
		this.providerId = providerId;
	}

	public String getProviderName() {
		return providerName;
	}

	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}

	public String getHospitalAreaId() {
		return hospitalAreaId;
	}

	public void setHospitalAreaId(String hospitalAreaId) {
		this.hospitalAreaId = hospitalAreaId;
	}

	public String getHospitalAreaName() {
		return hospitalAreaName;
	}

	public void setHospitalAreaName(String hospitalAreaName) {
		this.hospitalAreaName = hospitalAreaName;
	}

	public long getDeptId() {
		return deptId;
	}

	public void setDeptId(long deptId) {
		this.deptId = deptId;
	}

	public String getDept() {
		return dept;
	}

	public void setDept(String dept) {
		this.dept = dept;
	}

	public Long getDocId() {
		return docId;
	}

	public void setDocId(Long docId) {
		this.docId = docId;
	}

	public String getDocName() {
		return docName;
	}

	public void setDocName(String docName) {
		this.docName = docName;
	}

	public String getDiseaseName() {
		return diseaseName;
	}

	public void setDiseaseName(String diseaseName) {
		this.diseaseName = diseaseName;
	}

	public String getReservationDate() {
		return reservationDate;
	}

	public void setReservationDate(String reservationDate) {
		this.reservationDate = reservationDate;
	}

	public String getReservationTime() {
		return reservationTime;
	}

	public void setReservationTime(String reservationTime) {
		this.reservationTime = reservationTime;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getContactMobile() {
		return contactMobile;
	}

	public void setContactMobile(String contactMobile) {
		this.contactMobile = contactMobile;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getIdNo() {
		return idNo;
	}

	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}

	public String getMedicalCard() {
		return medicalCard;
	}

	public void setMedicalCard(String medicalCard) {
		this.medicalCard = medicalCard;
	}

	public String getInpatientId() {
		return inpatientId;
	}

	public void setInpatientId(String inpatientId) {
		this.inpatientId = inpatientId;
	}

	public String getVistorPic() {
		return vistorPic;
	}

	public void setVistorPic(String vistorPic) {
		this.vistorPic = vistorPic;
	}
}

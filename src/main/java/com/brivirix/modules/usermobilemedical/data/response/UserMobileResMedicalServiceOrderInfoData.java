/*
 * Detail view of one medical-service order sent to the mobile client, built as a flat bean with a
 * getter and setter per field. Times, flags and identifiers such as card and phone numbers are all
 * held as strings. Ids and the state are boxed Longs that stay null until set, while productType
 * alone is a primitive int, so it reads 0 when never set. No method validates or converts any
 * value; each setter stores exactly what it is given, including null.
 */
package com.brivirix.modules.usermobilemedical.data.response;

public class UserMobileResMedicalServiceOrderInfoData {
	private String apntTime;			// :预约时间
	private String createTime;			// :	订单创建时间
	private String departmentName;
	private String doctorName;
	private String helpPartner;
	private String helpStaff;
	private String hospitalAreaId;			//	:医院区域
	private String hospitalAreaName;			//	:医院区域名称
	private String hospitalName;			//	:	医院名称
	private String medicalCardNum;			//	:	病例编号
	private String medicalDisease;
	/**
	 * Boxed here, unlike the list row's primitive orderId, so a missing id shows as null in the
	 * detail view rather than 0.
	 */
	private Long orderId;
	/**
	 * orderIdCardNo and orderPhoneNum are plain strings; this class applies no masking or format
	 * check to them.
	 */
	private String orderIdCardNo;
	private String orderName;
	private String orderPhoneNum;
	private String orderSn;
	/**
	 * Numeric state code held as a Long; this class accepts any value, including null.
	 */
	private Long state;
	private String helpStaffPhone;

	/**
	 * Held as a String rather than a boolean, as isEvaluate is, so any text or null passes through
	 * unchecked.
	 */
	private String isConfirm;
	/**
	 * Kept as a string, like apntTime and createTime, so no date parsing or ordering check happens
	 * in this class.
	 */
	private String timeTo;
	private Long hospitalId;

	private String isEvaluate;
	private Long productId;
	private String productName;
	/**
	 * The only primitive field: an unset productType reads 0, and callers cannot tell that apart
	 * from an explicit 0.
	 */
	private int productType;
	/**
	 * deptId and docId are boxed ids that stay null until set, unlike productType above.
	 */
	private Long  deptId;
	private Long  docId;
	//住院号
	private String inpatientId;
	//看院人照片
	private String vistorPic;

	public String getHospitalAreaId() {
		return hospitalAreaId;
	}

	public void setHospitalAreaId(String hospitalAreaId) {
		this.hospitalAreaId = hospitalAreaId;
	}

	public String getApntTime() {
		return apntTime;
	}

	public void setApntTime(String apntTime) {
		this.apntTime = apntTime;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}

	public String getHelpPartner() {
		return helpPartner;
	}

	public void setHelpPartner(String helpPartner) {
		this.helpPartner = helpPartner;
	}

	public String getHelpStaff() {
		return helpStaff;
	}

	public void setHelpStaff(String helpStaff) {
		this.helpStaff = helpStaff;
	}

	public String getHospitalAreaName() {
		return hospitalAreaName;
	}

	public void setHospitalAreaName(String hospitalAreaName) {
		this.hospitalAreaName = hospitalAreaName;
	}

	public String getHospitalName() {
		return hospitalName;
	}

	public void setHospitalName(String hospitalName) {
		this.hospitalName = hospitalName;
	}

	public String getMedicalCardNum() {
		return medicalCardNum;
	}

	public void setMedicalCardNum(String medicalCardNum) {
		this.medicalCardNum = medicalCardNum;
	}

	public String getMedicalDisease() {
		return medicalDisease;
	}

	public void setMedicalDisease(String medicalDisease) {
		this.medicalDisease = medicalDisease;
	}

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public String getOrderIdCardNo() {
		return orderIdCardNo;
	}

	public void setOrderIdCardNo(String orderIdCardNo) {
		this.orderIdCardNo = orderIdCardNo;
	}

	public String getOrderName() {
		return orderName;
	}

	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}

	public String getOrderPhoneNum() {
		return orderPhoneNum;
	}

	public void setOrderPhoneNum(String orderPhoneNum) {
		this.orderPhoneNum = orderPhoneNum;
	}

	public String getOrderSn() {
		return orderSn;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

	public Long getState() {
		return state;
	}

	public void setState(Long state) {
		this.state = state;
	}

	public String getTimeTo() {
		return timeTo;
	}

	public void setTimeTo(String timeTo) {
		this.timeTo = timeTo;
	}

	public Long getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(Long hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getIsEvaluate() {
		return isEvaluate;
	}

	public void setIsEvaluate(String isEvaluate) {
		this.isEvaluate = isEvaluate;
	}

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

	public int getProductType() {
		return productType;
	}

	public void setProductType(int productType) {
		this.productType = productType;
	}

	public Long getDeptId() {
		return deptId;
	}

	public void setDeptId(Long deptId) {
		this.deptId = deptId;
	}

	public Long getDocId() {
		return docId;
	}

	public void setDocId(Long docId) {
		this.docId = docId;
	}

	public String getHelpStaffPhone() {
		return helpStaffPhone;
	}

	public void setHelpStaffPhone(String helpStaffPhone) {
		this.helpStaffPhone = helpStaffPhone;
	}

	public String getIsConfirm() {
		return isConfirm;
	}

	public void setIsConfirm(String isConfirm) {
		this.isConfirm = isConfirm;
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

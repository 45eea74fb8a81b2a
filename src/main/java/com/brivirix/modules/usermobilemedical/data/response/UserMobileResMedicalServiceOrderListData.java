/*
 * List-row counterpart of the order detail bean, holding a smaller set of order fields per entry,
 * each with a getter and setter. Unlike the detail bean, orderId and state are primitives, so
 * unset rows read 0 instead of null. The product type is split into a numeric code and a separate
 * description string.
 */
package com.brivirix.modules.usermobilemedical.data.response;

public class UserMobileResMedicalServiceOrderListData {
	private String helpPartner;
	private String helpStaff;
	private String hospitalName;
	private String medicalDisease;
	/**
	 * Primitive long, so passing a null Long to setOrderId throws a NullPointerException when Java
	 * unboxes it.
	 */
	private long   orderId;
	private String orderIdCardNo;
	private String orderName;
	private String orderSn;
	/**
	 * Primitive int, whereas the detail bean holds state as a Long, so copying between them needs
	 * a null check and intValue().
	 */
	private int    state;
	private String helpStaffPhone;
	private String isConfirm;
	/**
	 * producttype and producttypeDesc are set independently, and nothing here keeps the
	 * description in step with the code.
	 */
	private int producttype;
	private String producttypeDesc;
	/**
	 * The only field with a non-null default: a row never given a product name returns an empty
	 * string rather than null.
	 */
	private String productName = "";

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

	public String getHospitalName() {
		return hospitalName;
	}

	public void setHospitalName(String hospitalName) {
		this.hospitalName = hospitalName;
	}

	public String getMedicalDisease() {
		return medicalDisease;
	}

	public void setMedicalDisease(String medicalDisease) {
		this.medicalDisease = medicalDisease;
	}

	public long getOrderId() {
		return orderId;
	}

	public void setOrderId(long orderId) {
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

	public String getOrderSn() {
		return orderSn;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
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

	public int getProducttype() {
		return producttype;
	}

	public void setProducttype(int producttype) {
		this.producttype = producttype;
	}

	public String getProducttypeDesc() {
		return producttypeDesc;
	}

	public void setProducttypeDesc(String producttypeDesc) {
		this.producttypeDesc = producttypeDesc;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}
}

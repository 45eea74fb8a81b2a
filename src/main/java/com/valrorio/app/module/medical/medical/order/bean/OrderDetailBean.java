/*
 * Holds the full data of one order for a detail screen: order identity and status, product,
 * patient, booking, medicalWith contact, area and inpatient fields. It is a plain holder with no
 * logic. Every setter stores its argument as given, with no check or conversion, and every getter
 * returns the stored value. Status arrives as both a number and a separate text, and nothing here
 * keeps the two in step.
 */
package com.valrorio.app.module.medical.medical.order.bean;

/**
 * 订单详情
 */

public class OrderDetailBean {

    private String orderSn;
    /**
     * Numeric status code. Unlike the list item's state, it has a public setter, so whoever fills
     * the bean supplies it rather than a subclass constructor.
     */
    private int stats;
    /**
     * Display text for the status, stored apart from stats; setting one does not update the other.
     */
    private String statsDesc;
    /**
     * Primitive ids, so an unset orderId or productId reads as 0 rather than null.
     */
    private long orderId;
    private long productId;
    /**
     * Confirmation flag held as a String, not a boolean; the class places no limit on which
     * strings are accepted.
     */
    private String isConfirm;

    private String productName;
    /**
     * Product type as an int code, kept beside productName with no mapping between them here.
     */
    private int productType;

    private String medicalDisease;
    private String name;
    private String idCard;
    private String phone;
    private String hospital;
    private String department;
    private String expert;
    /**
     * Times such as bookTime, applyTime and completeTime are plain Strings; this class does no
     * date parsing or format check on them.
     */
    private String bookTime;
    private String patientId;
    private String applyTime;
    private String completeTime;
    /**
     * OrderServiceBean has medicalWithCrop and medicalWithName under the same names, but it has
     * helpStaffPhone where this class has medicalWithPhone.
     */
    private String medicalWithCrop;
    private String medicalWithName;
    private String medicalWithPhone;
    /**
     * Hospital, department and expert each have a display String plus a separate long id
     * defaulting to 0; the bean does not check that a name and its id agree.
     */
    private long hospitalId;
    private long departmentId;
    private long expertId;
    /**
     * Evaluation flag, like isConfirm, is a String with no fixed set of values enforced here.
     */
    private String isEvaluate;
    /**
     * areaId is a String while the other ids are long, so it must be parsed before any numeric
     * use.
     */
    private String areaId;
    private String areaName;
    private String inpatientId;
    /**
     * Holds an image as Base64 text inside a String; the bean neither encodes nor decodes it, so
     * the bean's size grows with the image.
     */
    private String inpatientImgBase64;
    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String mOrderSn) {
        this.orderSn = mOrderSn;
    }

    public int getStats() {
        return stats;
    }

    public void setStats(int mStats) {
        this.stats = mStats;
    }

    public String getStatsDesc() {
        return statsDesc;
    }

    public void setStatsDesc(String mStatsDesc) {
        this.statsDesc = mStatsDesc;
    }

    public String getMedicalDisease() {
        return medicalDisease;
    }

    public void setMedicalDisease(String mMedicalDisease) {
        this.medicalDisease = mMedicalDisease;
    }

    public String getName() {
        return name;
    }

    public void setName(String mName) {
        this.name = mName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String mIdCard) {
        this.idCard = mIdCard;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String mPhone) {
        this.phone = mPhone;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String mHospital) {
        this.hospital = mHospital;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String mDepartment) {
        this.department = mDepartment;
    }

    public String getExpert() {
        return expert;
    }

    public void setExpert(String mExpert) {
        this.expert = mExpert;
    }

    public String getBookTime() {
        return bookTime;
    }

    public void setBookTime(String mBookTime) {
        this.bookTime = mBookTime;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String mPatientId) {
        this.patientId = mPatientId;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String mApplyTime) {
        this.applyTime = mApplyTime;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String mCompleteTime) {
        this.completeTime = mCompleteTime;
    }

    public String getMedicalWithCrop() {
        return medicalWithCrop;
    }

    public void setMedicalWithCrop(String mMedicalWithCrop) {
        this.medicalWithCrop = mMedicalWithCrop;
    }

    public String getMedicalWithName() {
        return medicalWithName;
    }

    public void setMedicalWithName(String mMedicalWithName) {
        this.medicalWithName = mMedicalWithName;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long mOrderId) {
        this.orderId = mOrderId;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long mProductId) {
        this.productId = mProductId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String mProductName) {
        this.productName = mProductName;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int mProductType) {
        this.productType = mProductType;
    }

    public long getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(long mHospitalId) {
        this.hospitalId = mHospitalId;
    }

    public long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(long mDepartmentId) {
        this.departmentId = mDepartmentId;
    }

    public long getExpertId() {
        return expertId;
    }

    public void setExpertId(long mExpertId) {
        this.expertId = mExpertId;
    }

    public String getMedicalWithPhone() {
        return medicalWithPhone;
    }

    public void setMedicalWithPhone(String mMedicalWithPhone) {
        this.medicalWithPhone = mMedicalWithPhone;
    }
    public String getIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(String mIsEvaluate) {
        isEvaluate = mIsEvaluate;
    }

    public String getIsConfirm() {
        return isConfirm;
    }

    public void setIsConfirm(String mIsConfirm) {
        this.isConfirm = mIsConfirm;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String mAreaId) {
        this.areaId = mAreaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String mAreaName) {
        this.areaName = mAreaName;
    }

    public String getInpatientId() {
        return inpatientId;
    }

    public void setInpatientId(String mInpatientId) {
        this.inpatientId = mInpatientId;
    }

    public String getInpatientImgBase64() {
        return inpatientImgBase64;
    }

    public void setInpatientImgBase64(String mInpatientImgBase64) {
        this.inpatientImgBase64 = mInpatientImgBase64;
    }
}

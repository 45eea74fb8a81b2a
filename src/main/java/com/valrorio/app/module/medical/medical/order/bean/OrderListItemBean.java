/*
 * Base row for the order list. Subclasses preset state and statusDesc in their constructors, and
 * those two setters are protected, so outside this package only subclasses can change them. Every
 * other field has a public setter and is filled as given, without checks. Where a subclass sets
 * only the text, as the applying item does, state keeps its int default of 0.
 */
package com.valrorio.app.module.medical.medical.order.bean;

/**
 * 订单列表item
 */

public class OrderListItemBean {

    private String orderSn;
    /**
     * Holds one of the Constants order-state values when a subclass constructor sets it, otherwise
     * 0.
     */
    private int state;

    /**
     * Status text set beside state, not derived from it, so each subclass must set both to keep
     * them matched.
     */
    private String statusDesc;
    private long orderId;
    private String isConfirm;

    private int productType;
    private String productName;

    /**
     * Stored on its own and never computed from productType.
     */
    private String productTypeDesc;
    private String medicalDisease;
    private String orderName;


    private String idCardNo;


    private String hospitalName;


    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String mOrderSn) {
        this.orderSn = mOrderSn;
    }

    public String getMedicalDisease() {
        return medicalDisease;
    }

    public void setMedicalDisease(String mMedicalDisease) {
        this.medicalDisease = mMedicalDisease;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String mOrderName) {
        this.orderName = mOrderName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String mIdCardNo) {
        this.idCardNo = mIdCardNo;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String mHospitalName) {
        this.hospitalName = mHospitalName;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    /**
     * Protected so that the status text is fixed by the subclass chosen, not by list code outside
     * the package.
     */
    protected void setStatusDesc(String mStatusDesc) {
        this.statusDesc = mStatusDesc;
    }

    public int getState() {
        return state;
    }

    protected void setState(int mState) {
        this.state = mState;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long mOrderId) {
        this.orderId = mOrderId;
    }

    public String getIsConfirm() {
        return isConfirm;
    }

    public void setIsConfirm(String mIsConfirm) {
        this.isConfirm = mIsConfirm;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int mProductType) {
        this.productType = mProductType;
    }

    public String getProductTypeDesc() {
        return productTypeDesc;
    }

    public void setProductTypeDesc(String mProductTypeDesc) {
        this.productTypeDesc = mProductTypeDesc;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String mProductName) {
        this.productName = mProductName;
    }
}

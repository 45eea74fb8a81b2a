/*
 * Base for service-type list items. It adds medicalWith fields and a help staff phone, plus
 * showWithMedical, which returns false here and is overridden to true by the started, completed
 * and delivered items.
 */
package com.valrorio.app.module.medical.medical.order.bean;

/**
 * 服务类型的订单
 */

public class OrderServiceBean extends OrderListItemBean {

    private String medicalWithCrop;
    private String medicalWithName;
    private String helpStaffPhone;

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

    /**
     * The answer depends only on the subclass, never on whether the medicalWith fields are filled.
     */
    public boolean showWithMedical() {
        return false;
    }


    public String getHelpStaffPhone() {
        return helpStaffPhone;
    }

    public void setHelpStaffPhone(String mHelpStaffPhone) {
        this.helpStaffPhone = mHelpStaffPhone;
    }
}

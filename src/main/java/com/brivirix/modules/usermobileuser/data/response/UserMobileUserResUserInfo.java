/*
 * Carries the current user's profile for the mobile client: identity and contact fields, union
 * membership, three audit states, an employee flag and two code values. Every field but the
 * employee flag is a string that stays null until set, and nothing here validates or converts a
 * value, so callers must compare the status strings themselves and check for null.
 */
package com.brivirix.modules.usermobileuser.data.response;

/**
 * 当前用户信息；idCardAudit、faceVerifyStatus、modelWorkerAudit 取 NotStart、WIP、Done、Error
 */
public class UserMobileUserResUserInfo {

    private String uid;
    private String phoneNumber;
    private String nickName;
    private String avatarUrl;
    private String sex;
    private String birthdate;
    private String subUnion;
    private String subUnionUid;
    /**
     * The three status fields are plain strings, not an enum, so a value outside the documented
     * four passes through unchanged; compare with equals on the constant side, since an absent
     * field stays null.
     */
    private String idCardAudit;
    private String faceVerifyStatus;
    private String modelWorkerAudit;
    /**
     * Primitive boolean, false when never set. Its accessors keep the is prefix (isIsEmployee,
     * setIsEmployee), so JavaBeans introspection names the property isEmployee rather than
     * employee; keep those names together if either one changes.
     */
    private boolean isEmployee;
    private String qrCode;
    private String barcodeUrl;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getSubUnion() {
        return subUnion;
    }

    public void setSubUnion(String subUnion) {
        this.subUnion = subUnion;
    }

    public String getSubUnionUid() {
        return subUnionUid;
    }

    public void setSubUnionUid(String subUnionUid) {
        this.subUnionUid = subUnionUid;
    }

    public String getIdCardAudit() {
        return idCardAudit;
    }

    public void setIdCardAudit(String idCardAudit) {
        this.idCardAudit = idCardAudit;
    }

    public String getFaceVerifyStatus() {
        return faceVerifyStatus;
    }

    public void setFaceVerifyStatus(String faceVerifyStatus) {
        this.faceVerifyStatus = faceVerifyStatus;
    }

    public String getModelWorkerAudit() {
        return modelWorkerAudit;
    }

    public void setModelWorkerAudit(String modelWorkerAudit) {
        this.modelWorkerAudit = modelWorkerAudit;
    }

    public boolean isIsEmployee() {
        return isEmployee;
    }

    public void setIsEmployee(boolean isEmployee) {
        this.isEmployee = isEmployee;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getBarcodeUrl() {
        return barcodeUrl;
    }

    public void setBarcodeUrl(String barcodeUrl) {
        this.barcodeUrl = barcodeUrl;
    }
}

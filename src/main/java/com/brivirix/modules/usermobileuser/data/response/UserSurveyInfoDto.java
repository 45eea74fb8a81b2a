/*
 * Holds one user's survey record: personal details, household registration, identity document,
 * location and employer, plus a creation date. Every field is a string that stays null until set,
 * and the class has no logic; PageUserSurveyInfo carries a list of these. Values are stored
 * exactly as received, so any codes or labels the server sends in fields such as sex or degree are
 * not checked or mapped here.
 */
package com.brivirix.modules.usermobileuser.data.response;

public class UserSurveyInfoDto {

    /**
     * The record's link to a user; name is a separate shown value and need not be unique.
     */
    private String userUid;
    private String name;
    private String sex;
    private String phoneNumber;
    private String nation;
    private String political;
    private String degree;
    /**
     * censusType, certificateType and political are free text here, with no fixed set enforced, so
     * compare with equals and allow null.
     */
    private String censusType;
    private String certificateType;
    private String certificateNo;
    /**
     * areaName and townStreet are two separate strings; nothing here checks that the street
     * belongs to the area.
     */
    private String areaName;
    private String townStreet;
    private String companyName;
    private String unionName;
    /**
     * Kept as text and never parsed here, so string order matches date order only if the server's
     * format allows it.
     */
    private String createDate;

    public String getUserUid() {
        return userUid;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getPolitical() {
        return political;
    }

    public void setPolitical(String political) {
        this.political = political;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getCensusType() {
        return censusType;
    }

    public void setCensusType(String censusType) {
        this.censusType = censusType;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getTownStreet() {
        return townStreet;
    }

    public void setTownStreet(String townStreet) {
        this.townStreet = townStreet;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getUnionName() {
        return unionName;
    }

    public void setUnionName(String unionName) {
        this.unionName = unionName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}

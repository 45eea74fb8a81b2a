/*
 * Records a member's survey details: area, town or street, company and union names, certificate
 * type and number, name, sex, nation, degree, political, census type, phone number, creation date
 * and user uid. All fifteen fields are strings with plain getters and setters. No format is
 * checked, and every field is null until set.
 */
package com.valrorio.app.infomation.entity;

public class UserSurveyEntity {
private String areaName;
    private String companyName;
    private String townStreet;
    private String unionName;
    private String censusType;
    /**
     * Stored exactly as given; this class does not check it against certificateType.
     */
    private String certificateNo;
    private String certificateType;
    /**
     * Kept as a string, so sorting or comparing dates needs parsing by the caller.
     */
    private String createDate;
    private String degree;
    private String name;
    private String nation;
    /**
     * A string, so leading zeros and symbols survive exactly as typed.
     */
    private String phoneNumber;
    private String political;
    private String sex;
    /**
     * Independent of the name and phone fields; nothing here keeps them consistent.
     */
    private String userUid;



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

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getCensusType() {
        return censusType;
    }

    public void setCensusType(String mCensusType) {
        censusType = mCensusType;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String mCertificateNo) {
        certificateNo = mCertificateNo;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String mCertificateType) {
        certificateType = mCertificateType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String mCreateDate) {
        createDate = mCreateDate;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String mDegree) {
        degree = mDegree;
    }

    public String getName() {
        return name;
    }

    public void setName(String mName) {
        name = mName;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String mNation) {
        nation = mNation;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String mPhoneNumber) {
        phoneNumber = mPhoneNumber;
    }

    public String getPolitical() {
        return political;
    }

    public void setPolitical(String mPolitical) {
        political = mPolitical;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String mSex) {
        sex = mSex;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setUserUid(String mUserUid) {
        userUid = mUserUid;
    }

    public String getTownStreet() {
        return townStreet;
    }

    public void setTownStreet(String mTownStreet) {
        townStreet = mTownStreet;
    }
}

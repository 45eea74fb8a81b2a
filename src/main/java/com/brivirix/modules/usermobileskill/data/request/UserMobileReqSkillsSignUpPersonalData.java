/*
 * Collects one person's sign-up details for a skills match as a flat set of private fields, each
 * with a public getter and setter. Every field except signupType is a String, including the ids,
 * so numeric ids travel as text and any parsing is left to whoever reads them. With only the
 * implicit no-argument constructor, an instance starts with every String null and signupType at 0.
 * The caller fills it through the setters in any order, and no setter checks or trims its value.
 */
package com.brivirix.modules.usermobileskill.data.request;

/**
 * 技能大赛个人报名 请求Json
 */
public class UserMobileReqSkillsSignUpPersonalData {


    /**
     * gender : 1
     * nation : 汉族
     * postalAddress : 四川省-成都市-武侯区
     * educationId : 1
     * educationName : 文盲
     * technicalLevelId : 1
     * technicalLevelName : 特级技师
     * unionId : 11469
     * unionType : 14479
     * companyUnionId : 11469
     * birth : 2017年6月19日
     * matchAreaId : 1
     * matchAreaName : 四川省-成都市
     * matchCategory : 1
     * matchTypeWorkId : 1
     * matchTypeWorkName : 混凝土工
     */

    private String name;
    private String idCardNo;
    private String gender;
    private String nation;
    private String postalAddress;
    private String contactNumber;
    private String educationId;
    private String educationName;
    private String technicalLevelId;
    private String technicalLevelName;
    private String unionId;
    private String unionName;
    private String unionType;
    private String companyUnionId;
    private String companyUnionName;
    private String companyName;
    private String birth;
    private String matchAreaId;
    private String matchAreaName;
    private String matchCategory;
    private String matchTypeWorkId;
    private String matchTypeWorkName;
    private String certificateNumber;

    private int signupType;

    /**
     * Getters return the stored reference directly, so a caller sees null for any field that was
     * never set.
     */
    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyUnionId() {
        return companyUnionId;
    }

    public void setCompanyUnionId(String companyUnionId) {
        this.companyUnionId = companyUnionId;
    }

    public String getCompanyUnionName() {
        return companyUnionName;
    }

    public void setCompanyUnionName(String companyUnionName) {
        this.companyUnionName = companyUnionName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getEducationId() {
        return educationId;
    }

    public void setEducationId(String educationId) {
        this.educationId = educationId;
    }

    public String getEducationName() {
        return educationName;
    }

    public void setEducationName(String educationName) {
        this.educationName = educationName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getMatchAreaId() {
        return matchAreaId;
    }

    public void setMatchAreaId(String matchAreaId) {
        this.matchAreaId = matchAreaId;
    }

    public String getMatchAreaName() {
        return matchAreaName;
    }

    public void setMatchAreaName(String matchAreaName) {
        this.matchAreaName = matchAreaName;
    }

    public String getMatchCategory() {
        return matchCategory;
    }

    public void setMatchCategory(String matchCategory) {
        this.matchCategory = matchCategory;
    }

    public String getMatchTypeWorkId() {
        return matchTypeWorkId;
    }

    public void setMatchTypeWorkId(String matchTypeWorkId) {
        this.matchTypeWorkId = matchTypeWorkId;
    }

    public String getMatchTypeWorkName() {
        return matchTypeWorkName;
    }

    public void setMatchTypeWorkName(String matchTypeWorkName) {
        this.matchTypeWorkName = matchTypeWorkName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getPostalAddress() {
        return postalAddress;
    }

    public void setPostalAddress(String postalAddress) {
        this.postalAddress = postalAddress;
    }

    public String getTechnicalLevelId() {
        return technicalLevelId;
    }

    public void setTechnicalLevelId(String technicalLevelId) {
        this.technicalLevelId = technicalLevelId;
    }

    public String getTechnicalLevelName() {
        return technicalLevelName;
    }

    public void setTechnicalLevelName(String technicalLevelName) {
        this.technicalLevelName = technicalLevelName;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getUnionName() {
        return unionName;
    }

    public void setUnionName(String unionName) {
        this.unionName = unionName;
    }

    public String getUnionType() {
        return unionType;
    }

    public void setUnionType(String unionType) {
        this.unionType = unionType;
    }

    public int getSignupType() {
        return signupType;
    }

    /**
     * Stores the sign-up type as given; with no range check, any int is accepted, including
     * negatives. Left unset, it reads as 0 rather than null, so a reader cannot tell an unset
     * value from an explicit 0.
     */
    public void setSignupType(int mSignupType) {
        this.signupType = mSignupType;
    }
}

/*
 * Mutable holder for one personal sign-up entry. It groups personal details (name, ID card,
 * birthday, gender, mobile, certification), company details (company name, a CompanyUnion,
 * address, industry association) and skill data (an int skill, a technical level object and an
 * education object). Every field has a plain getter and setter that does no checks, and the string
 * and object fields start null. Only two fields start with a set value: gender at 0 and skill at
 * -1.
 */
package com.valrorio.app.module.match.bean;

import com.brivirix.modules.usermobileskill.data.response.UserMobileResSkillsEducationData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResSkillsTechnicalLevelData;

/**
 * 个人报考实体类
 */

public class SignUpPersonBean {

    /**
     * 个人信息
     */
    private String name;

    private String idCard;

    private String birthday;

    /**
     * Starts at 0, so a new bean reports gender 0 before setGender is ever called.
     */
    private int gender = 0;

    private String mobile;

    private String certification;

    /**
     * 单位信息
     */
    private String company;

    /**
     * Kept as a CompanyUnion object, while the industry association below is a plain string; the
     * two are set and read separately.
     */
    private CompanyUnion union;

    private String address;

    private String mIndustryAssociation;


    /**
     * Starts at -1 instead of Java's default 0, so a skill of 0 set through setSkill can be told
     * apart from the initial state.
     */
    private int skill = -1;

    /**
     * Holds the response object itself, so getSkillLevel returns the same instance that was passed
     * to setSkillLevel.
     */
    private UserMobileResSkillsTechnicalLevelData mSkillLevel;

    /**
     * Like the skill level, the education response object is stored and returned as the same
     * instance, and it is null until set.
     */
    private UserMobileResSkillsEducationData mEducation;

    public int getSkill() {
        return skill;
    }

    public void setSkill(int skill) {
        this.skill = skill;
    }


    public UserMobileResSkillsTechnicalLevelData getSkillLevel() {
        return mSkillLevel;
    }

    public void setSkillLevel(UserMobileResSkillsTechnicalLevelData mSkillLevel) {
        this.mSkillLevel = mSkillLevel;
    }

    public UserMobileResSkillsEducationData getEducation() {
        return mEducation;
    }

    public void setEducation(UserMobileResSkillsEducationData mEducation) {
        this.mEducation = mEducation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCertification() {
        return certification;
    }

    public void setCertification(String certification) {
        this.certification = certification;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public CompanyUnion getUnion() {
        return union;
    }

    public void setUnion(CompanyUnion union) {
        this.union = union;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIndustryAssociation() {
        return mIndustryAssociation;
    }

    public void setIndustryAssociation(String mIndustryAssociation) {
        this.mIndustryAssociation = mIndustryAssociation;
    }


}

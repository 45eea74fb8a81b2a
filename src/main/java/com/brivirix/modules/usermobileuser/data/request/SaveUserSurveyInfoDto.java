/*
 * Collects a user's survey answers as eighteen free-form strings covering personal details,
 * employer and union, location, and workplace conditions. Nothing is validated or given a default,
 * so every field is null until its setter runs, and an empty string is kept as given. Each field
 * has a plain getter and setter, so under JavaBeans naming each property has the same name as its
 * field.
 */
package com.brivirix.modules.usermobileuser.data.request;

public class SaveUserSurveyInfoDto {
    /**
     * Fields are declared in alphabetical order, but the accessors below follow a different order,
     * so find a property by its name rather than by its position.
     */
    private String areaName;//区名
    private String censusType;//户籍类型
    private String companyName;//公司名称
    /**
     * The property keeps this exact spelling in getCompeititionBenefit and setCompeititionBenefit,
     * so callers must use the same spelling.
     */
    private String compeititionBenefit;//员工福利
    /**
     * This is a String, not a boolean, so a yes/no answer arrives as whatever text the caller
     * sends.
     */
    private String contract;//员工保密签协议
    private String degree;//文化程度
    private String employeeRepresentation;//权益保护员
    private String housingFound;//员工公积金
    private String internetInterest;//互联网利益冲突声明
    private String nation;//民族
    private String paidLeave;//员工年假
    private String political;//政治面貌
    private String reward;//事迹奖励表彰情况
    private String salaryRegime;//员工工资制度
    private String studyWay;//学习形式
    private String townStreet;//街道
    private String unionName;//工会
    /**
     * Held as text, so hours or schedules are not parsed or range-checked here.
     */
    private String workHours;//员工工作时间

    /**
     * The first six accessor pairs cover census type, company, degree, nation, political status
     * and union. Area and street come next, and the remaining pairs run in alphabetical order.
     */
    public String getCensusType() {
        return censusType;
    }

    public void setCensusType(String censusType) {
        this.censusType = censusType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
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

    public String getTownStreet() {
        return townStreet;
    }

    /**
     * The parameter is named mTownStreet, but it is stored in townStreet like the other setters,
     * so the property name stays townStreet.
     */
    public void setTownStreet(String mTownStreet) {
        this.townStreet = mTownStreet;
    }

    public String getCompeititionBenefit() {
        return compeititionBenefit;
    }

    public void setCompeititionBenefit(String compeititionBenefit) {
        this.compeititionBenefit = compeititionBenefit;
    }

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public String getEmployeeRepresentation() {
        return employeeRepresentation;
    }

    public void setEmployeeRepresentation(String employeeRepresentation) {
        this.employeeRepresentation = employeeRepresentation;
    }

    public String getHousingFound() {
        return housingFound;
    }

    public void setHousingFound(String housingFound) {
        this.housingFound = housingFound;
    }

    public String getInternetInterest() {
        return internetInterest;
    }

    public void setInternetInterest(String internetInterest) {
        this.internetInterest = internetInterest;
    }

    public String getPaidLeave() {
        return paidLeave;
    }

    public void setPaidLeave(String paidLeave) {
        this.paidLeave = paidLeave;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getSalaryRegime() {
        return salaryRegime;
    }

    public void setSalaryRegime(String salaryRegime) {
        this.salaryRegime = salaryRegime;
    }

    public String getStudyWay() {
        return studyWay;
    }

    public void setStudyWay(String studyWay) {
        this.studyWay = studyWay;
    }

    public String getWorkHours() {
        return workHours;
    }

    public void setWorkHours(String workHours) {
        this.workHours = workHours;
    }
}

/*
 * Holds ten survey answers as plain strings, each with a matching getter and setter that store and
 * return the value unchanged. Nothing here validates, converts or defaults them, so every field is
 * null until its setter runs. No field depends on another, so callers may fill them in any order
 * or leave some unset.
 */
package com.valrorio.app.infomation.entity;

/**
 * A mutable bean with the implicit no-argument constructor, so it can be built empty and then
 * filled through its setters.
 */
public class AddUserSurveyDto {


    /**
     * The accessor pair below is named after this field exactly as spelled, so renaming it means
     * renaming getCompeititionBenefit and setCompeititionBenefit as well, along with any code that
     * refers to them.
     */
    private String compeititionBenefit;
    private String contract;
    private String employeeRepresentation;
    private String housingFound;
    private String internetInterest;
    private String paidLeave;
    private String reward;
    private String salaryRegime;
    private String studyWay;
    /**
     * Kept as a String like every other field, so turning it into a number or a time range is left
     * to whoever reads it.
     */
    private String workHours;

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

/*
 * Holds the result of one score lookup: who the entrant is, which match and union the score
 * belongs to, and the scores and rank. Each field is a plain value with a getter and setter, and
 * no logic links the fields to each other. The numeric fields are primitives, so on a fresh
 * instance each reads 0 or 0.0 rather than null, while every String reads null.
 */
package com.brivirix.modules.usermobileskill.data.response;

/**
 * 技能大赛成绩详情 返回Json结构
 */
public class UserMobileResMatchScoreInfoData {


    /**
     * matchAreaName : 1
     * matchCategory : 1
     * matchForm : 3
     * matchTypeWorkName : 建筑施工安全人员
     * name : 1
     * operationScore : 1.27
     * rank : 2
     * scoreId : dasfasf
     * theoreticalScore : 1.27
     * totalScore : 2.32
     * unionName : 成都市某某某工会
     * unionType : 1
     * year : 2018
     */

    private String companyName;
    private String companySn;
    private String idCardNo;
    private String matchAreaName;
    private int matchCategory;
    private int matchForm;
    private String matchTypeWorkName;
    private String name;
    private double operationScore;
    private int rank;
    private String scoreId;
    private double theoreticalScore;
    private double totalScore;
    private String unionName;
    private int unionType;
    private String year;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanySn() {
        return companySn;
    }

    public void setCompanySn(String companySn) {
        this.companySn = companySn;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getMatchAreaName() {
        return matchAreaName;
    }

    public void setMatchAreaName(String matchAreaName) {
        this.matchAreaName = matchAreaName;
    }

    /**
     * Category, form, union type and rank are ints and hold 0 until set, so an unset value cannot
     * be told apart from a real 0.
     */
    public int getMatchCategory() {
        return matchCategory;
    }

    public void setMatchCategory(int matchCategory) {
        this.matchCategory = matchCategory;
    }

    public int getMatchForm() {
        return matchForm;
    }

    public void setMatchForm(int matchForm) {
        this.matchForm = matchForm;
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

    /**
     * Scores are doubles, so a value such as 1.27 is held only to the nearest binary fraction;
     * round when showing or comparing them.
     */
    public double getOperationScore() {
        return operationScore;
    }

    public void setOperationScore(double operationScore) {
        this.operationScore = operationScore;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    /**
     * The score id is a String here, while the score-detail request holds it as a Long.
     */
    public String getScoreId() {
        return scoreId;
    }

    public void setScoreId(String scoreId) {
        this.scoreId = scoreId;
    }

    public double getTheoreticalScore() {
        return theoreticalScore;
    }

    public void setTheoreticalScore(double theoreticalScore) {
        this.theoreticalScore = theoreticalScore;
    }

    /**
     * The total score is stored as set, not summed from the operation and theoretical scores, so
     * changing either part leaves it unchanged.
     */
    public double getTotalScore() {
        return totalScore;
    }

    /**
     * Takes any double, including negatives or NaN, with no check.
     */
    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }

    public String getUnionName() {
        return unionName;
    }

    public void setUnionName(String unionName) {
        this.unionName = unionName;
    }

    public int getUnionType() {
        return unionType;
    }

    public void setUnionType(int unionType) {
        this.unionType = unionType;
    }

    /**
     * The year is kept as text, not as a number.
     */
    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}

/*
 * Holds the full details of one skills match: its category and form, where and when it is held,
 * where and when entries are reviewed, the sign-up window, its state, the type of work, and the
 * union and union area it belongs to. Each field is a private value with a plain getter and
 * setter; nothing here computes, parses or checks any value. With only the implicit constructor,
 * every field starts null, because all of them are Strings or boxed Longs.
 */
package com.brivirix.modules.usermobileskill.data.response;

/**
 * 技能大赛详细信息
 */
public class UserMobileResSkillsMatchInfoData {


    /**
     * category : 1
     * form : 1
     * matchAddress :
     * matchBeginTime : 2018-05-01 00:00
     * matchCityName :
     * matchCountryName :
     * matchEndTime : 2018-06-01 00:00
     * matchId : 1
     * matchProName :
     * reportAdddress :
     * reportBeginTime : 2018-05-01 00:00
     * reportCityName : 成都市
     * reportCountryName : 武侯区
     * reportEndTime : 2018-05-01 00:00
     * reportProName : 四川省
     * signupBeginTime : 2018-01-01 00:00
     * signupEndTime : 2019-01-01 00:00
     * state : 2
     * typeWork : 4
     * typeWorkName : 测验与计量
     * unionAreaId : 1
     * unionAreaName : dddf
     * unionId : 23123123
     * unionName : 1231231
     * unionType : 1
     */

    // 大赛类别
    private Long category;
    // 报名表样式
    private Long form;
    // 举办地址
    private String matchAddress;
    // 举办开始时间
    private String matchBeginTime;
    // 举办地址精确到市
    private String matchCityName;
    // 举办地址精确到县
    private String matchCountryName;
    // 举办结束时间
    private String matchEndTime;
    // 大赛Id
    private Long matchId;
    // 举办地址精确到省
    private String matchProName;
    // 审核单位地址
    private String reportAdddress;
    // 审核开始时间
    private String reportBeginTime;
    // 审核单位精确到市
    private String reportCityName;
    // 审核单位精确到县
    private String reportCountryName;
    // 审核结束时间
    private String reportEndTime;
    // 审核单位精确到省
    private String reportProName;
    // 报名开始时间
    private String signupBeginTime;
    // 报名结束时间
    private String signupEndTime;
    // 大赛状态，1表示未开始，2表示进行中，3表示已结束
    private Long state;
    // 工种id
    private Long typeWork;
    // 工种名字
    private String typeWorkName;
    // 联合区域id
    private String unionAreaId;
    // 联合区域name
    private String unionAreaName;
    // 联合地区id
    private String unionId;
    // 联合地区名字
    private String unionName;
    // 大赛产出部分
    private Long unionType;

    /**
     * Category and form are boxed Longs, so each reads null when absent and must be checked before
     * unboxing to long.
     */
    public Long getCategory() {
        return category;
    }

    public void setCategory(Long category) {
        this.category = category;
    }

    public Long getForm() {
        return form;
    }

    public void setForm(Long form) {
        this.form = form;
    }

    public String getMatchAddress() {
        return matchAddress;
    }

    public void setMatchAddress(String matchAddress) {
        this.matchAddress = matchAddress;
    }

    /**
     * Times are kept as text in whatever form they were set. Ordering them as strings is correct
     * only when all share one fixed-width, zero-padded format, and nothing here checks that a
     * begin time comes before its end time.
     */
    public String getMatchBeginTime() {
        return matchBeginTime;
    }

    public void setMatchBeginTime(String matchBeginTime) {
        this.matchBeginTime = matchBeginTime;
    }

    /**
     * The city, county and province names are kept apart from matchAddress, and nothing joins
     * them, so a caller that wants a full place must assemble it.
     */
    public String getMatchCityName() {
        return matchCityName;
    }

    public void setMatchCityName(String matchCityName) {
        this.matchCityName = matchCityName;
    }

    public String getMatchCountryName() {
        return matchCountryName;
    }

    public void setMatchCountryName(String matchCountryName) {
        this.matchCountryName = matchCountryName;
    }

    public String getMatchEndTime() {
        return matchEndTime;
    }

    public void setMatchEndTime(String matchEndTime) {
        this.matchEndTime = matchEndTime;
    }

    /**
     * matchId reads null when absent; use equals to compare two ids.
     */
    public Long getMatchId() {
        return matchId;
    }

    public void setMatchId(Long matchId) {
        this.matchId = matchId;
    }

    public String getMatchProName() {
        return matchProName;
    }

    public void setMatchProName(String matchProName) {
        this.matchProName = matchProName;
    }

    /**
     * The review unit's location follows the same split: a free-text address plus separate
     * province, city and county names.
     */
    public String getReportAdddress() {
        return reportAdddress;
    }

    public void setReportAdddress(String reportAdddress) {
        this.reportAdddress = reportAdddress;
    }

    public String getReportBeginTime() {
        return reportBeginTime;
    }

    public void setReportBeginTime(String reportBeginTime) {
        this.reportBeginTime = reportBeginTime;
    }

    public String getReportCityName() {
        return reportCityName;
    }

    public void setReportCityName(String reportCityName) {
        this.reportCityName = reportCityName;
    }

    public String getReportCountryName() {
        return reportCountryName;
    }

    public void setReportCountryName(String reportCountryName) {
        this.reportCountryName = reportCountryName;
    }

    public String getReportEndTime() {
        return reportEndTime;
    }

    public void setReportEndTime(String reportEndTime) {
        this.reportEndTime = reportEndTime;
    }

    public String getReportProName() {
        return reportProName;
    }

    public void setReportProName(String reportProName) {
        this.reportProName = reportProName;
    }

    /**
     * The sign-up window is two separate strings; deciding whether sign-up is open is left to the
     * caller.
     */
    public String getSignupBeginTime() {
        return signupBeginTime;
    }

    public void setSignupBeginTime(String signupBeginTime) {
        this.signupBeginTime = signupBeginTime;
    }

    public String getSignupEndTime() {
        return signupEndTime;
    }

    public void setSignupEndTime(String signupEndTime) {
        this.signupEndTime = signupEndTime;
    }

    /**
     * State is a boxed Long, so compare it with equals or after unboxing, not with ==, which
     * compares references. A null state must be handled before unboxing.
     */
    public Long getState() {
        return state;
    }

    public void setState(Long state) {
        this.state = state;
    }

    public Long getTypeWork() {
        return typeWork;
    }

    public void setTypeWork(Long typeWork) {
        this.typeWork = typeWork;
    }

    public String getTypeWorkName() {
        return typeWorkName;
    }

    public void setTypeWorkName(String typeWorkName) {
        this.typeWorkName = typeWorkName;
    }

    /**
     * The union area id is a String here, while the match-list item holds unionAreaId as a Long,
     * so linking the two needs a conversion.
     */
    public String getUnionAreaId() {
        return unionAreaId;
    }

    public void setUnionAreaId(String unionAreaId) {
        this.unionAreaId = unionAreaId;
    }

    public String getUnionAreaName() {
        return unionAreaName;
    }

    public void setUnionAreaName(String unionAreaName) {
        this.unionAreaName = unionAreaName;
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

    /**
     * unionType is a boxed Long and reads null until set.
     */
    public Long getUnionType() {
        return unionType;
    }

    public void setUnionType(Long unionType) {
        this.unionType = unionType;
    }
}

/*
 * Mutable holder for one sign-up submission: team and entry details, a contact person, the match
 * and entry ids, and a list of member strings. Every scalar value, including member count and
 * duration, is a String, so nothing here checks that numbers parse or that memberCount agrees with
 * memberList. Each field starts as null, and each setter stores its argument without checks, so
 * any subset of fields may be set.
 */
package com.brivirix.modules.usermobileact.data.request;

import java.util.List;

/**
 *   包名 com.brivirix.modules.usermobileact.data.request;
 * 
 */
public class UserMobileReqArtFestivalMatchSignData {

    /**
     * 队名
     */
    private String teamName;
    /**
     * 作品名称
     */
    private String actName;
    /**
     * 队员数量
     */
    private String memberCount;
    /**
     * 时长
     */
    private String timeLong;
    /**
     * 区县
     */
    private String belongTo;
    /**
     * 身份证号
     */
    private String contactCarId;
    /**
     * 联系人
     */
    private String contactName;
    /**
     * 联系人电话
     */
    private String contactPhone;

    /**
     * 作品id
     */
    private String actId;

    /**
     * 作品小类
     */
    private String actSmallTypeId;
    /**
     * 作品视频链接
     */
    private String actVideoUrl;
    /**
     * 赛事id
     */
    private String matchId;
    /**
     * 作品描述
     */
    private String actDesc;
    /**
     * 队员列表
     */
    private List<String> memberList;

    /**
     * 职务
     */
    private  String occupation;

    /**
     * 单位
     */
    private  String unit;

    public String getActDesc() {
        return actDesc;
    }

    public void setActDesc(String actDesc) {
        this.actDesc = actDesc;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public String getActSmallTypeId() {
        return actSmallTypeId;
    }

    public void setActSmallTypeId(String actSmallTypeId) {
        this.actSmallTypeId = actSmallTypeId;
    }

    public String getActVideoUrl() {
        return actVideoUrl;
    }

    public void setActVideoUrl(String actVideoUrl) {
        this.actVideoUrl = actVideoUrl;
    }

    public String getBelongTo() {
        return belongTo;
    }

    public void setBelongTo(String belongTo) {
        this.belongTo = belongTo;
    }

    /**
     * Kept as a string, so any characters the caller supplies, such as leading zeros, are stored
     * unchanged.
     */
    public String getContactCarId() {
        return contactCarId;
    }

    public void setContactCarId(String contactCarId) {
        this.contactCarId = contactCarId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    /**
     * Returned as the raw stored string; it is never derived from memberList, so "3" can sit
     * beside a list holding two names.
     */
    public String getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
    }

    /**
     * Returns the stored list reference itself, so a caller's changes to that list show up in this
     * object; null until setMemberList runs.
     */
    public List<String> getMemberList() {
        return memberList;
    }

    /**
     * Stores the given reference without copying, so the caller and this object share one list
     * afterward, and null is accepted.
     */
    public void setMemberList(List<String> memberList) {
        this.memberList = memberList;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    /**
     * The duration stays a string with no unit or parsing applied in this class.
     */
    public String getTimeLong() {
        return timeLong;
    }

    public void setTimeLong(String timeLong) {
        this.timeLong = timeLong;
    }

    /**
     * This entry id sits beside matchId and actSmallTypeId, but this class never links or checks
     * them against each other.
     */
    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    /**
     * Occupation and unit are independent strings; nothing here requires either one, even when the
     * contact fields are filled.
     */
    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}

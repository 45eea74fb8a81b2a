/*
 * Carries the full record of one art-festival activity entry. This covers its big and small type,
 * description, video URL, team and contact details, member count and list, and its current and
 * previous review outcome. Every field is a mutable String or a list of Strings with plain
 * accessors and no checks, so an unset field reads null.
 */
package com.brivirix.modules.usermobileact.data.response;

import java.util.List;

/**
 * 用户移动版活动 - 获取艺术节 - 某个活动信息 - 内容数据
 *
 */
public class UserMobileResArtFestivalMineActInfoData {

    /**
     * 活动大类编号 */
    private String actBigTypeId;

    /**
     * 活动大类名称 */
    private String actBigTypeName;

    /**
     * 活动内容 */
    private String actDesc;

    /**
     * 活动编号 */
    private String actId;

    /**
     * 活动名称 */
    private String actName;

    /**
     * 活动小类编号 */
    private String actSmallTypeId;

    /**
     * 活动小类名称 */
    private String actSmallTypeName;

    /**
     * 视频地址 */
    private String actVideoUrl;

    /**
     * 所属 */
    private String belongTo;

    /**
     * 审核原因 */
    private String checkReason;

    /**
     * 审核状态 */
    private String checkState;

    /**
     * 联系人证件号 */
    private String contactCarId;

    /**
     * 联系人姓名 */
    private String contactName;

    /**
     * 联系人电话 */
    private String contactPhone;

    /**
     * 上次审核原因 */
    private String lastCheckReason;

    /**
     * 上次审核状态 */
    private String lastCheckState;

    /**
     * 成员数量 */
    private String memberCount;

    /**
     * 成员列表 */
    private List<String> memberList;

    /**
     * 修改状态 */
    private String optionState;

    /**
     * 团队名称 */
    private String teamName;

    /**
     * 时长 */
    private String timeLong;

    /**
     * 职业 */
    private String occupation;

    /**
     * 单位 */
    private String unit;

    /**
     * Type ids and names come in pairs held as separate fields; nothing keeps actBigTypeId and
     * actBigTypeName, or the small-type pair, consistent with each other.
     */
    public String getActBigTypeId() {
        return actBigTypeId;
    }

    public void setActBigTypeId(String actBigTypeId) {
        this.actBigTypeId = actBigTypeId;
    }

    public String getActBigTypeName() {
        return actBigTypeName;
    }

    public void setActBigTypeName(String actBigTypeName) {
        this.actBigTypeName = actBigTypeName;
    }

    public String getActDesc() {
        return actDesc;
    }

    public void setActDesc(String actDesc) {
        this.actDesc = actDesc;
    }

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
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

    public String getActSmallTypeName() {
        return actSmallTypeName;
    }

    public void setActSmallTypeName(String actSmallTypeName) {
        this.actSmallTypeName = actSmallTypeName;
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

    public String getCheckReason() {
        return checkReason;
    }

    /**
     * Writing a new review reason leaves lastCheckReason untouched. Nothing here moves the current
     * value into the previous one, so a caller that keeps history must copy it over before calling
     * this.
     */
    public void setCheckReason(String checkReason) {
        this.checkReason = checkReason;
    }

    public String getCheckState() {
        return checkState;
    }

    /**
     * As with the reason, the current review state and lastCheckState are independent fields;
     * setting one does not shift the other.
     */
    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    public String getContactCarId() {
        return contactCarId;
    }

    /**
     * Stored unchanged, with no length or format check.
     */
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

    public String getLastCheckReason() {
        return lastCheckReason;
    }

    public void setLastCheckReason(String lastCheckReason) {
        this.lastCheckReason = lastCheckReason;
    }

    public String getLastCheckState() {
        return lastCheckState;
    }

    public void setLastCheckState(String lastCheckState) {
        this.lastCheckState = lastCheckState;
    }

    public String getMemberCount() {
        return memberCount;
    }

    /**
     * memberCount is a free String and is not derived from memberList; for example, setting a list
     * of three names leaves the count null until it is set separately.
     */
    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes names changes this object's
     * state.
     */
    public List<String> getMemberList() {
        return memberList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so edits to that list after this call
     * show through getMemberList.
     */
    public void setMemberList(List<String> memberList) {
        this.memberList = memberList;
    }

    public String getOptionState() {
        return optionState;
    }

    /**
     * Stored as an opaque String; any value, including null, is accepted.
     */
    public void setOptionState(String optionState) {
        this.optionState = optionState;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    /**
     * Held as a String, so no unit or numeric range is enforced here.
     */
    public String getTimeLong() {
        return timeLong;
    }

    public void setTimeLong(String timeLong) {
        this.timeLong = timeLong;
    }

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

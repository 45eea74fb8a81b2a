/*
 * Gathers the arena detail view as flat strings in two parallel groups. One group covers the arena
 * itself: its name, state, begin and end dates, address and province, city and area names. The
 * other covers reporting: its dates, address and location names. A final field names the next
 * arena. Nothing here parses dates or state, so each value reaches callers exactly as it was set.
 */
package com.brivirix.modules.usermobileact.data.response;

/**
 * 赛场详情，arenaState 为数字文本
 */
public class UserMobileResArtFestivalArenaInfoData {

    /**
     * The arena's own schedule and location run from arenaName through areaName; dates are kept as
     * text in whatever format they were supplied.
     */
    private String arenaName;
    private String arenaState;
    private String arenaBeginDate;
    private String arenaEndDate;
    private String arenaAddr;
    /**
     * Province, city and area names belong to the arena address above, not to the reporting
     * address.
     */
    private String proName;
    private String cityName;
    private String areaName;
    /**
     * The report fields mirror the arena fields one for one, from dates through address to
     * province, city and area names.
     */
    private String reportBeginDate;
    private String reportEndDate;
    private String reportAddr;
    private String reportProName;
    private String reportCityName;
    private String reportAreaName;
    /**
     * Holds the next arena's name only, with no id, so callers cannot use it to look that arena
     * up.
     */
    private String nextArenaName;

    public String getArenaName() {
        return arenaName;
    }

    public void setArenaName(String arenaName) {
        this.arenaName = arenaName;
    }

    /**
     * Handed back as stored text; no conversion to a number happens in the accessor.
     */
    public String getArenaState() {
        return arenaState;
    }

    public void setArenaState(String arenaState) {
        this.arenaState = arenaState;
    }

    public String getArenaBeginDate() {
        return arenaBeginDate;
    }

    public void setArenaBeginDate(String arenaBeginDate) {
        this.arenaBeginDate = arenaBeginDate;
    }

    public String getArenaEndDate() {
        return arenaEndDate;
    }

    public void setArenaEndDate(String arenaEndDate) {
        this.arenaEndDate = arenaEndDate;
    }

    public String getArenaAddr() {
        return arenaAddr;
    }

    public void setArenaAddr(String arenaAddr) {
        this.arenaAddr = arenaAddr;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getReportBeginDate() {
        return reportBeginDate;
    }

    public void setReportBeginDate(String reportBeginDate) {
        this.reportBeginDate = reportBeginDate;
    }

    public String getReportEndDate() {
        return reportEndDate;
    }

    public void setReportEndDate(String reportEndDate) {
        this.reportEndDate = reportEndDate;
    }

    public String getReportAddr() {
        return reportAddr;
    }

    public void setReportAddr(String reportAddr) {
        this.reportAddr = reportAddr;
    }

    public String getReportProName() {
        return reportProName;
    }

    public void setReportProName(String reportProName) {
        this.reportProName = reportProName;
    }

    public String getReportCityName() {
        return reportCityName;
    }

    public void setReportCityName(String reportCityName) {
        this.reportCityName = reportCityName;
    }

    public String getReportAreaName() {
        return reportAreaName;
    }

    public void setReportAreaName(String reportAreaName) {
        this.reportAreaName = reportAreaName;
    }

    public String getNextArenaName() {
        return nextArenaName;
    }

    public void setNextArenaName(String nextArenaName) {
        this.nextArenaName = nextArenaName;
    }
}

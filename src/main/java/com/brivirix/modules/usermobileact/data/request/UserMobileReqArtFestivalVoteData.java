/*
 * Holds three strings for one vote: the terminal type, the voted item's id and the WeChat user id;
 * none is validated, so an unknown terminal value is stored as given.
 */
package com.brivirix.modules.usermobileact.data.request;

/**
 *   包名 com.brivirix.modules.usermobileact.data.request;
 * 
 */
public class UserMobileReqArtFestivalVoteData {
    /**
     * 投票终端
     */
    private String appType;
    /**
     * 作品id
     */
    private String teamId;
    /**
     * wechat_user_id
     */
    private String wechatId;

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    /**
     * Returns the raw string passed in; no lookup or format check ties it to a user in this class.
     */
    public String getWechatId() {
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }
}

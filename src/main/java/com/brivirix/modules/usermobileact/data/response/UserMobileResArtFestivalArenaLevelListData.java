/*
 * Pairs a level code with its display name; both are strings.
 */
package com.brivirix.modules.usermobileact.data.response;

/**
 * 赛场级别，level 为数字文本
 */
public class UserMobileResArtFestivalArenaLevelListData {

    /**
     * Carries a level code in text form, for example "1", while levelName holds the text shown to
     * users.
     */
    private String level;
    private String levelName;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }
}

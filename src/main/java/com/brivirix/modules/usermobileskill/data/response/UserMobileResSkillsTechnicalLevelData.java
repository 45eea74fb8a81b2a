/*
 * Pairs a technical-level int id with its name.
 */
package com.brivirix.modules.usermobileskill.data.response;

/**
 * 技能大赛技术等级
 */

public class UserMobileResSkillsTechnicalLevelData {


    /**
     * levelId : 1
     * name : 初级工
     */

    private int levelId;
    private String name;

    /**
     * Leaves levelId at 0 and name null until the setters run.
     */
    public UserMobileResSkillsTechnicalLevelData(){

    }

    /**
     * Sets both fields directly, with no check.
     */
    public UserMobileResSkillsTechnicalLevelData(int mLevelId,String mName){
        this.levelId    = mLevelId;
        this.name       = mName;
    }

    public int getLevelId() {
        return levelId;
    }

    /**
     * Any int is stored, including 0, which is also the unset value.
     */
    public void setLevelId(int mLevelId) {
        this.levelId = mLevelId;
    }

    public String getName() {
        return name;
    }

    public void setName(String mName) {
        this.name = mName;
    }
}

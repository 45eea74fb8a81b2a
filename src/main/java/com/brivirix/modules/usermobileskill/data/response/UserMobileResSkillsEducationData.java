/*
 * Pairs an education int id with its name.
 */
package com.brivirix.modules.usermobileskill.data.response;

/**
 * 技能大赛学历
 */
public class UserMobileResSkillsEducationData {

    /**
     * educationId : 1
     * name : 文盲
     */

    private int educationId;
    private String name;

    /**
     * Leaves educationId at 0 and name null, to be filled later by the setters.
     */
    public UserMobileResSkillsEducationData(){
    }

    /**
     * Sets both fields directly, with no check on either value.
     */
    public UserMobileResSkillsEducationData(int mEducationId,String mName){
        this.educationId     = mEducationId;
        this.name       = mName;
    }


    public int getEducationId() {
        return educationId;
    }

    public String getName() {
        return name;
    }

    public void setEducationId(int mEducationId) {
        this.educationId = mEducationId;
    }

    public void setName(String mName) {
        this.name = mName;
    }

}

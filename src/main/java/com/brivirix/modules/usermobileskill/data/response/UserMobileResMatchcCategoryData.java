/*
 * Pairs a match-category int id with its display name, each readable and replaceable through a
 * getter and setter.
 */
package com.brivirix.modules.usermobileskill.data.response;

/**
 * 技能大赛类型分类
 */
public class UserMobileResMatchcCategoryData {

    /**
     * matchCategory : 1
     * matchCategoryName : 职工排球大赛
     */

    private int matchCategory;      //大赛类型 id
    private String matchCategoryName;

    /**
     * Leaves the id at 0 and the name null until the setters run.
     */
    public UserMobileResMatchcCategoryData() {
    }

    /**
     * Sets both at once without checking either.
     */
    public UserMobileResMatchcCategoryData(int mMatchCategory, String mMatchCategoryName) {
        this.matchCategory = mMatchCategory;
        this.matchCategoryName = mMatchCategoryName;
    }

    public int getMatchCategory() {
        return matchCategory;
    }

    public String getMatchCategoryName() {
        return matchCategoryName;
    }

    public void setMatchCategory(int mMatchCategory) {
        this.matchCategory = mMatchCategory;
    }

    public void setMatchCategoryName(String mMatchCategoryName) {
        this.matchCategoryName = mMatchCategoryName;
    }
}

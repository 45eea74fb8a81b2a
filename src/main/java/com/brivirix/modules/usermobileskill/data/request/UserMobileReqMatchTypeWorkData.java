/*
 * Pairs a match-category int with a union id string for a request; the only constructor takes
 * both, so every instance starts with them set, and the setters can replace either afterward.
 */
package com.brivirix.modules.usermobileskill.data.request;

/**
 * 第一次报名类别列表请求Json结构
 */
public class UserMobileReqMatchTypeWorkData {
    /**
     * matchCategory : 1
     */

    private int matchCategory;
    private String unionId;


    public UserMobileReqMatchTypeWorkData(int mMatchCategory,String mUnionId) {
        this.matchCategory  = mMatchCategory;
        this.unionId        = mUnionId;
    }

    public int getMatchCategory() {
        return matchCategory;
    }

    public void setMatchCategory(int matchCategory) {
        this.matchCategory = matchCategory;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}

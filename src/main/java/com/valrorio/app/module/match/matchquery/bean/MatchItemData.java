/*
 * Holds one match's id, sign-up count, numeric state code and work name, and turns the state code
 * into display text for the expandable query list rows that wrap it.
 */
package com.valrorio.app.module.match.matchquery.bean;

/**
 * 处理后的报名列表数据
 *
 */

public class MatchItemData {

    private long matchId;
    private int signUpCount;
    private int state; //1-未开始   2-报名中  3-等待比赛  4-比赛中  5-等待发布成绩  6-等待公布成绩 7-结束
    private String workName;

    public long getMatchId() {
        return matchId;
    }

    public void setMatchId(long mMatchId) {
        matchId = mMatchId;
    }

    public int getSignUpCount() {
        return signUpCount;
    }

    public void setSignUpCount(int mSignUpCount) {
        signUpCount = mSignUpCount;
    }

    public int getState() {
        return state;
    }

    public void setState(int mState) {
        state = mState;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String mWorkName) {
        workName = mWorkName;
    }

    /**
     * Maps state codes 1 to 7 to labels through a chained conditional, with code 1 reading 等待报名.
     * Any code outside 1 to 7, such as 0 or 8, yields an empty string. Example: state 5 gives
     * 等待发布成绩.
     */
    public String getStateDesc() {
        return getState() == 1 ? "等待报名" :
                getState() == 2 ? "报名中" :
                        getState() == 3 ? "等待比赛" :
                                getState() == 4 ? "比赛中" :
                                        getState() == 5 ? "等待发布成绩" :
                                                getState() == 6 ? "等待公布成绩" :
                                                        getState() == 7 ? "结束" : "";
    }




}

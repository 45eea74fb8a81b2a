/*
 * Holds one judge id string behind a getter and setter; it stays null until set and no format
 * check applies.
 */
package com.brivirix.modules.usermobileact.data.request;

/**
 *   包名 com.brivirix.modules.usermobileact.data.request;
 *
 */
public class UserMobileReqArtFestivalJudgesInfoData {

    private String judgeId;


    public String getJudgeId() {
        return judgeId;
    }

    public void setJudgeId(String judgeId) {
        this.judgeId = judgeId;
    }
}

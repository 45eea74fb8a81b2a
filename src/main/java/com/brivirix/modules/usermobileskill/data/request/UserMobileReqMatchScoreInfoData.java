/*
 * Holds one score id for a detail query; as a boxed Long it stays null until setScoreId is called.
 */
package com.brivirix.modules.usermobileskill.data.request;

/**
 * 查询技能大赛成绩详情 请求Json结构
 */
public class UserMobileReqMatchScoreInfoData {

    /**
     * scoreId : 1
     */

    private Long scoreId;

    public Long getScoreId() {
        return scoreId;
    }

    public void setScoreId(Long scoreId) {
        this.scoreId = scoreId;
    }
}

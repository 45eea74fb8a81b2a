/*
 * Wraps one match-detail entity and turns its fields into display values: a status label, joined
 * start and end ranges for sign-up and match times, and publish flags taken from status codes.
 * Callers must call setDetailEntity first. Every getter except getNextArenaName reads through
 * getDetailEntity, which throws NullPointerException with a message until an entity is set.
 */
package com.valrorio.app.module.act.query.utils;

import com.valrorio.app.module.act.entity.ActQueryMatchDetailEntity;

/**
 * @Description ：比赛详情的辅助类
 */
public class ActMatchDetailHelper {
    /**
     * The held entity: null until setDetailEntity is called, and replaced as a whole on each call.
     */
    private ActQueryMatchDetailEntity mDetailEntity;

    public ActQueryMatchDetailEntity getDetailEntity() {
        // Throws instead of returning null, so every accessor below fails at this one point with a
        // clear message.
        if (mDetailEntity == null) throw new NullPointerException("ActQueryMatchDetailEntity is null!");
        return mDetailEntity;
    }

    public void setDetailEntity(ActQueryMatchDetailEntity mDetailEntity) {
        this.mDetailEntity = mDetailEntity;
    }

    /**
     * 活动的状态
     */
    public String getStatsDesc() {
        // Any status code outside 1 to 4 leaves this empty string as the result.
        String statsText = "";
        // Maps 1 to not started, 2 to in progress, 3 to results not published and 4 to results
        // published; for example, stats 3 gives "未发布成绩".
        switch (getDetailEntity().getStats()){
            case 1:
                statsText = "未开始";
                break;
            case 2:
                statsText = "比赛中";
                break;
            case 3:
                statsText = "未发布成绩";
                break;
            case 4:
                statsText = "已发布成绩";
            default:
                break;
        }
        return statsText;
    }

    /**
     * 竞演类别
     */
    public String getArenaName() {
        return getDetailEntity().getArenaName();
    }

    /**
     * 报名时间
     */
    public String getReportTime() {
        StringBuffer sBuffer = new StringBuffer();
        // Joins the two ends with a fixed dash separator, so start "A" and end "B" give "A ————
        // B"; a null end is appended as the text "null", as StringBuffer does.
        sBuffer.append(getDetailEntity().getReportTimeStart())
                .append(" ———— ")
                .append(getDetailEntity().getReportTimeEnd());
        return sBuffer.toString();
    }

    /**
     * 报名地点
     */
    public String getReportAddress() {
        return getDetailEntity().getReportAddress();
    }

    /**
     * 比赛时间
     */
    public String getMatchTime() {
        StringBuffer sBuffer = new StringBuffer();
        sBuffer.append(getDetailEntity().getMatchTimeStart())
                .append(" ———— ")
                .append(getDetailEntity().getMatchTimeEnd());
        return sBuffer.toString();
    }

    /**
     * 比赛区域
     */
    public String getMatchArea() {
        return getDetailEntity().getMatchArea();
    }

    /**
     * 报名区域
     */
    public String getReportArea() {
        return getDetailEntity().getReportArea();
    }

    /**
     * 比赛地点
     */
    public String getMatchAddress() {
        return getDetailEntity().getMatchAddress();
    }

    /**
     * 选手名单是否发布
     */
    public boolean isPlayersListPublish() {
        // Only the exact code 1 counts as published; any other value, including 0, gives false.
        return getDetailEntity().getPlayersStats() == 1;
    }
    /**
     * 获奖名单是否发布
     */
    public boolean isWinnersListPublish() {
        return getDetailEntity().getWinnersStats() == 1;
    }

    /**
     * 下一竞演类别名称
     */
    public String getNextArenaName() {
        // Reads the field directly rather than through getDetailEntity, so setDetailEntity must
        // also have been called before this.
        return mDetailEntity.getNextArenaName();
    }
}

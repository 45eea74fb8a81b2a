/*
 * Wraps one ActIndexEntity so callers can read its name and turn its numeric match status into a
 * Chinese display label. setActIndexEntity must be called first, because both readers dereference
 * the entity without a null check.
 */
package com.valrorio.app.module.act.index.utils;

import com.valrorio.app.module.act.common.Constants;
import com.valrorio.app.module.act.entity.ActIndexEntity;

/**
 * 竞赛列表
 */
public class ActIndexEntityHelper {

    private ActIndexEntity mActIndexEntity;

    public ActIndexEntity getActIndexEntity() {
        return mActIndexEntity;
    }

    public void setActIndexEntity(ActIndexEntity actIndexEntity) {
        mActIndexEntity = actIndexEntity;
    }

    public String getName() {
        return mActIndexEntity.getName();
    }

    /**
     * Each of the seven status constants maps to one label. A status matching none of the cases
     * returns an empty string.
     */
    public String getStats() {
        String stats = "";
        switch (mActIndexEntity.getStats()) {
            case Constants.MATCH_STATS_WAIT_SIGNIN:
                stats = "待报名";
                break;
            case Constants.MATCH_STATS_SIGNIN:
                stats = "报名中";
                break;
            case Constants.MATCH_STATS_SIGNIN_END:
                stats = "报名结束";
                break;
            case Constants.MATCH_STATS_WAIT_START:
                stats = "等待比赛开始";
                break;
            case Constants.MATCH_STATS_INPROGRESS:
                stats = "进行中";
                break;
            case Constants.MATCH_STATS_WAIT_GRADE:
                stats = "待发布成绩";
                break;
            case Constants.MATCH_STATS_END:
                stats = "已结束";
                break;
        }

        return stats;
    }
}

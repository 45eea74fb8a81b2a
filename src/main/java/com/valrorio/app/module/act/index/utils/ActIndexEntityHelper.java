package com.valrorio.app.module.act.index.utils;

import com.valrorio.app.module.act.entity.ActIndexEntity;

/**
 * 竞赛列表
 */
public class ActIndexEntityHelper {

    private ActIndexEntity mActIndexEntity;

    /**
     * Requires setActIndexEntity to have been called first; otherwise the entity is null.
     */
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
     * Maps stats codes 1 to 7 to display text. Any other code, including 0, gives an empty string.
     * Codes 1 and 2 are the same ones MatchManager tests.
     */
    public String getStats() {
        String stats = "";
        switch (mActIndexEntity.getStats()) {
            case 1:
                stats = "待报名";
                break;
            case 2:
                stats = "报名中";
                break;
            case 3:
                stats = "报名结束";
                break;
            case 4:
                stats = "等待比赛开始";
                break;
            case 5:
                stats = "进行中";
                break;
            case 6:
                stats = "待发布成绩";
                break;
            case 7:
                stats = "已结束";
                break;
        }

        return stats;
    }
}

package com.valrorio.app.infomation.model;

import com.valrorio.app.infomation.entity.SampleStatisticsEntity;

import io.reactivex.Observable;

/**
 * 问卷调查结果统计数据。
 * <p>
 * 目前有 用户统计, 团队统计.
 */
public interface QuestionnaireStatisticsModel {
    /**
     * 获取问卷的用户数目信息
     *
     * @return 用户数目信息
     */
    Observable<SampleStatisticsEntity> getStatistics();
}

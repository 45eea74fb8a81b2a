/*
 * Local statistics source: returns a fixed entity with member and company counts after a
 * one-second delay.
 */
package com.valrorio.app.infomation.model.impl;

import com.valrorio.app.infomation.entity.SampleStatisticsEntity;
import com.valrorio.app.infomation.model.QuestionnaireStatisticsModel;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * 调查问卷结果统计的  测试类。
 *
 */

public class QuestionnaireStatisticsModelImplTest implements QuestionnaireStatisticsModel {
    /**
     * 获取统计结果的测试数据。
     *
     * @return 统计实体
     */
    @Override
    public Observable<SampleStatisticsEntity> getStatistics() {
        SampleStatisticsEntity sampleStatisticsEntity = new SampleStatisticsEntity();

        // Counts are stored as strings, matching the entity's setters.
        sampleStatisticsEntity.setMemberCount("11");
        sampleStatisticsEntity.setCompanyCount("150");

        // The entity is built at call time and reaches subscribers on RxJava's computation
        // scheduler one second after subscribing.
        return Observable.just(sampleStatisticsEntity).delay(1, TimeUnit.SECONDS);
    }
}

/*
 * Fetches questionnaire submission counts from the server. The Request.shop() call takes no
 * arguments, and its response is flat-mapped through RxMapParse into a
 * UserMobileResQuestionnaireSubmitCountData. ResQuestionnaireSubmitCountMap then converts that
 * into a SampleStatisticsEntity.
 */
package com.valrorio.app.infomation.model.impl;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResQuestionnaireSubmitCountData;
import com.valrorio.app.infomation.entity.SampleStatisticsEntity;
import com.valrorio.app.infomation.model.QuestionnaireStatisticsModel;
import com.valrorio.app.infomation.model.map.ResQuestionnaireSubmitCountMap;
import com.valrorio.app.module.utils.rxjava.RxMapParse;
import com.valrorio.app.request.api.Request;

import io.reactivex.Observable;

/**
 * 网络版本的问卷调查统计结果
 *
 */

public class QuestionnaireStatisticsModelImplNet implements QuestionnaireStatisticsModel {
    /**
     * 获取系统提交问卷的统计结果
     *
     * @return 问卷调查统计结果
     */
    @Override
    public Observable<SampleStatisticsEntity> getStatistics() {
        // Nothing is cached; each getStatistics call builds a new request chain.
        return Request.shop().getUserMobileQuestionnaireSubmitCount()
                .flatMap(RxMapParse.getObjectFlatMap(UserMobileResQuestionnaireSubmitCountData.class))
                .map(new ResQuestionnaireSubmitCountMap());
    }
}

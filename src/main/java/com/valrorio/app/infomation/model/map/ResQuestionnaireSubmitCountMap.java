/*
 * RxJava mapping step that converts a questionnaire submit-count response into a
 * SampleStatisticsEntity; the response's workers count is stored as the entity's member count, and
 * the company count is copied unchanged.
 */
package com.valrorio.app.infomation.model.map;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResQuestionnaireSubmitCountData;
import com.valrorio.app.infomation.entity.SampleStatisticsEntity;

import io.reactivex.functions.Function;

public class ResQuestionnaireSubmitCountMap implements Function<UserMobileResQuestionnaireSubmitCountData, SampleStatisticsEntity> {


    @Override
    public SampleStatisticsEntity apply(UserMobileResQuestionnaireSubmitCountData resp) throws Exception {

        SampleStatisticsEntity entity = new SampleStatisticsEntity();
        entity.setMemberCount(resp.getWorkersCount());
        entity.setCompanyCount(resp.getCompanyCount());

        return entity;
    }
}

/*
 * Local survey source: getUserSurveyInfo returns an entity with empty company and union names
 * after one second.
 */
package com.valrorio.app.infomation.model.impl;

import com.valrorio.app.infomation.entity.AddUserSurveyDto;
import com.valrorio.app.infomation.entity.UserSurveyEntity;
import com.valrorio.app.infomation.model.UserSurveyModel;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class UserSurveyModelImplTest implements UserSurveyModel{
    @Override
    public Observable<UserSurveyEntity> getUserSurveyInfo(String phone) {
        UserSurveyEntity entity = new UserSurveyEntity();
        // Only company and union names are set; every other field keeps its default.
        entity.setCompanyName("");
        entity.setUnionName("");
        // The entity is created at call time and emitted one second after subscription, on
        // RxJava's computation scheduler.
        return Observable.just(entity).delay(1, TimeUnit.SECONDS);
    }

    @Override
    public Observable<AddUserSurveyDto> getUserNewSurveryInfo(String uid) {
        return null;
    }
}

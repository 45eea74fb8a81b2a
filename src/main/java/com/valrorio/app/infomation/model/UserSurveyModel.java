package com.valrorio.app.infomation.model;

import com.valrorio.app.infomation.entity.AddUserSurveyDto;
import com.valrorio.app.infomation.entity.UserSurveyEntity;

import io.reactivex.Observable;

/*
* 获取 个人的 问卷信息
* */
public interface UserSurveyModel {
    /*  注册的用户问卷信息   */
    Observable<UserSurveyEntity> getUserSurveyInfo(String phone);

    /*   新人的  创建人的问卷信息   */
    Observable<AddUserSurveyDto> getUserNewSurveryInfo(String uid);
}

/*
 * Fetches the current user's prize information from the server. The uid is wrapped in a
 * UserMobileReqActiveSurveyUserPrizeInfoData request, and the response is flat-mapped through
 * RxMapParse into a UserMobileResActiveSurveyUserPrizeInfoData. RespUserPrizeMap then converts
 * that into the LuckResultEntity the caller receives.
 */
package com.valrorio.app.infomation.model.impl;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqActiveSurveyUserPrizeInfoData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResActiveSurveyUserPrizeInfoData;
import com.valrorio.app.infomation.entity.LuckResultEntity;
import com.valrorio.app.infomation.model.UserPrizeModel;
import com.valrorio.app.infomation.model.map.RespUserPrizeMap;
import com.valrorio.app.module.utils.rxjava.RxMapParse;
import com.valrorio.app.request.api.Request;

import io.reactivex.Observable;

/**
 * [网络] 返回的当前用户的最终的 抽奖结果。 - [重抽模式]
 */

public class UserPrizeModelImplNetReDraw implements UserPrizeModel {
    /**
     * A new request object is built for each call, and the uid is not checked here.
     */
    @Override
    public Observable<LuckResultEntity> getUserPrize(String uid) {
        UserMobileReqActiveSurveyUserPrizeInfoData req = new UserMobileReqActiveSurveyUserPrizeInfoData();
        req.setUid(uid);
        return Request.shop().getUserMobileActiveSurveyGetUserPrizeInfo(req)
                .flatMap(RxMapParse.getObjectFlatMap(UserMobileResActiveSurveyUserPrizeInfoData.class))
                .map(new RespUserPrizeMap());
    }
}

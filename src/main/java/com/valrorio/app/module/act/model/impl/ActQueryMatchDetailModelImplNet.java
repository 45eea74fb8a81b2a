/*
 * Loads the details of one arena. The long id is sent as a decimal string. This model uses
 * RxMapParse's object parser rather than the array parser, because the reply holds a single
 * record. FestivalArenaInfoMap then converts that record into one ActQueryMatchDetailEntity.
 */
package com.valrorio.app.module.act.model.impl;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalArenaInfoData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalArenaInfoData;
import com.valrorio.app.module.act.entity.ActQueryMatchDetailEntity;
import com.valrorio.app.module.act.model.ActQueryMatchDetailModel;
import com.valrorio.app.module.act.model.map.FestivalArenaInfoMap;
import com.valrorio.app.module.api.RequestAct;
import com.valrorio.app.module.utils.rxjava.RxMapParse;

import io.reactivex.Observable;

public class ActQueryMatchDetailModelImplNet implements ActQueryMatchDetailModel {
    @Override
    public Observable<ActQueryMatchDetailEntity> getMatchDetail(long arenaId) {
        UserMobileReqArtFestivalArenaInfoData param = new UserMobileReqArtFestivalArenaInfoData();
        // A long such as 123 is sent as "123".
        param.setArenaId(String.valueOf(arenaId));

        // getObjectFlatMap yields one parsed object, which FestivalArenaInfoMap converts; a
        // failure in either step surfaces as onError.
        return RequestAct.act().getUserMobileArtFestivalArenaInfo(param)
                .flatMap(RxMapParse.<UserMobileResArtFestivalArenaInfoData>getObjectFlatMap(UserMobileResArtFestivalArenaInfoData.class))
                .map(new FestivalArenaInfoMap());
    }
}

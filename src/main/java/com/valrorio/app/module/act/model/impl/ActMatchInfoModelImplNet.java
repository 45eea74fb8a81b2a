/*
 * Fetches the details of one match by id from the server and maps them to an ActIndexEntity. The
 * object reply is parsed into UserMobileResArtFestivalMatchInfoData, and FestivalMatchInfoMap
 * builds the entity.
 */
package com.valrorio.app.module.act.model.impl;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalMatchInfoData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalMatchInfoData;
import com.valrorio.app.module.act.entity.ActIndexEntity;
import com.valrorio.app.module.act.model.ActMatchInfoModel;
import com.valrorio.app.module.act.model.map.FestivalMatchInfoMap;
import com.valrorio.app.module.api.RequestAct;
import com.valrorio.app.module.utils.rxjava.RxMapParse;

import io.reactivex.Observable;

/**
 * 比赛的信息——真实网络请求
 */
public class ActMatchInfoModelImplNet implements ActMatchInfoModel {
    @Override
    public Observable<ActIndexEntity> getMatchStatsInfo(long matchId) {
        UserMobileReqArtFestivalMatchInfoData param = new UserMobileReqArtFestivalMatchInfoData();
        // The id comes from the argument rather than from MatchManager, so any match can be
        // queried, not only the current one.
        param.setMatchId(String.valueOf(matchId));
        return RequestAct.act()
                .getUserMobileArtFestivalMatchInfo(param)
                .flatMap(RxMapParse.getObjectFlatMap(UserMobileResArtFestivalMatchInfoData.class))
                .map(new FestivalMatchInfoMap());
    }
}

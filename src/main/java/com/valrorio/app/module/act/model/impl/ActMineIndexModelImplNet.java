/*
 * Fetches one page of the teams in a match and turns the reply into ActMineIndexEntity objects.
 * The request carries the match id, start and size. RequestAct sends it and emits the raw reply.
 * RxMapParse's array parser turns that reply into response objects, and FestivalMineTeamListMap
 * converts them into the list the caller receives.
 */
package com.valrorio.app.module.act.model.impl;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalMineTeamListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalMineTeamListData;
import com.valrorio.app.module.act.entity.ActMineIndexEntity;
import com.valrorio.app.module.act.model.ActMineIndexModel;
import com.valrorio.app.module.act.model.map.FestivalMineTeamListMap;
import com.valrorio.app.module.api.RequestAct;
import com.valrorio.app.module.utils.rxjava.RxMapParse;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Description: 我的比赛-列表数据处理
 */
public class ActMineIndexModelImplNet implements ActMineIndexModel {
    @Override
    public Observable<List<ActMineIndexEntity>> getMineIndexList(int matchId,int start, int size) {
        UserMobileReqArtFestivalMineTeamListData req = new UserMobileReqArtFestivalMineTeamListData();
        // Each int argument is sent as its decimal string, so matchId 7 becomes "7" and a start of
        // 20 becomes "20".
        req.setMatchId(String.valueOf(matchId));
        req.setSize(String.valueOf(size));
        req.setStart(String.valueOf(start));
        // The flatMap parses before the map converts, and the map consumes the flatMap's output,
        // so the two steps cannot be swapped.
        return RequestAct.act().getUserMobileArtFestivalMineTeamList(req)
                .flatMap(RxMapParse.<UserMobileResArtFestivalMineTeamListData>getArrayFlatMap(UserMobileResArtFestivalMineTeamListData.class))
                .map(new FestivalMineTeamListMap());
    }
}

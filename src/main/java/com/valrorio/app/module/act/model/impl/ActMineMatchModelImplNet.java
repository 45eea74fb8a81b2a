/*
 * Fetches one page of the programmes a team has entered and maps them into ActMineMatchEntity
 * objects. The request is built from the arguments and sent through RequestAct. Each reply is
 * parsed into an array of response objects by RxMapParse and then converted by
 * FestivalMineActListMap, so callers only ever see the entity list.
 */
package com.valrorio.app.module.act.model.impl;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalMineActListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalMineActListData;
import com.valrorio.app.module.act.entity.ActMineMatchEntity;
import com.valrorio.app.module.act.model.ActMineMatchModel;
import com.valrorio.app.module.act.model.map.FestivalMineActListMap;
import com.valrorio.app.module.api.RequestAct;
import com.valrorio.app.module.utils.rxjava.RxMapParse;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Description: 我的比赛-节目列表数据处理
 */
public class ActMineMatchModelImplNet implements ActMineMatchModel {
    /**
     * The teamId argument is sent as the request's team id. Start and size go out as decimal
     * strings.
     */
    @Override
    public Observable<List<ActMineMatchEntity>> getActMineMatchList(int teamId, int start, int size) {
        UserMobileReqArtFestivalMineActListData req = new UserMobileReqArtFestivalMineActListData();
        req.setTeamId(String.valueOf(teamId));
        req.setSize(String.valueOf(size));
        req.setStart(String.valueOf(start));
        // The map consumes the flatMap's parsed output, so the parse step must stay first. A
        // failure in either step reaches the subscriber as onError rather than as an empty list.
        return RequestAct.act().getUserMobileArtFestivalMineActList(req)
                .flatMap(RxMapParse.<UserMobileResArtFestivalMineActListData>getArrayFlatMap(UserMobileResArtFestivalMineActListData.class))
                .map(new FestivalMineActListMap());
    }
}

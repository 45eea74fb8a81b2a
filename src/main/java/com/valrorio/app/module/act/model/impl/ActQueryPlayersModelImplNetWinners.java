/*
 * Fetches one page of an arena's team-up list from the server and converts it into
 * ActQueryPlayersEntity items. It fills the same three fields as the team list model, but calls
 * the team-up endpoint. It parses the response with the array parser for the team-up response
 * class and maps it with FestivalArenaTeamUpListMap.
 */
package com.valrorio.app.module.act.model.impl;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalArenaTeamUpListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalArenaTeamUpListData;
import com.valrorio.app.module.act.entity.ActQueryPlayersEntity;
import com.valrorio.app.module.act.model.ActQueryPlayersModel;
import com.valrorio.app.module.act.model.map.FestivalArenaTeamUpListMap;
import com.valrorio.app.module.api.RequestAct;
import com.valrorio.app.module.utils.rxjava.RxMapParse;

import io.reactivex.Observable;

import java.util.List;

/**
 * 胜利者实现
 */
public class ActQueryPlayersModelImplNetWinners implements ActQueryPlayersModel {

    @Override
    public Observable<List<ActQueryPlayersEntity>> getActQueryPlayers(int arenaId, int start, int size) {
        // arenaId, start and size go out as decimal strings, e.g. arenaId 7 becomes "7".
        UserMobileReqArtFestivalArenaTeamUpListData param = new UserMobileReqArtFestivalArenaTeamUpListData();
        param.setArenaId(String.valueOf(arenaId));
        param.setStart(String.valueOf(start));
        param.setSize(String.valueOf(size));

        // The parser class and the map must both be the team-up variants, so that the response
        // shape and the entity conversion agree.
        return RequestAct.act().getUserMobileArtFestivalArenaTeamUpList(param)
                .flatMap(RxMapParse.getArrayFlatMap(UserMobileResArtFestivalArenaTeamUpListData.class))
                .map(new FestivalArenaTeamUpListMap());
    }
}

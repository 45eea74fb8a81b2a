/*
 * Fetches one page of an arena's team list from the server and turns the response into
 * ActQueryPlayersEntity items. The request object carries arenaId, start and size. The observable
 * from RequestAct.act() is flat-mapped with the array parser that RxMapParse builds for the
 * response data class. FestivalArenaTeamListMap then maps the result to the entity list.
 */
package com.valrorio.app.module.act.model.impl;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalArenaTeamListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalArenaTeamListData;
import com.valrorio.app.module.act.entity.ActQueryPlayersEntity;
import com.valrorio.app.module.act.model.ActQueryPlayersModel;
import com.valrorio.app.module.act.model.map.FestivalArenaTeamListMap;
import com.valrorio.app.module.api.RequestAct;
import com.valrorio.app.module.utils.rxjava.RxMapParse;

import io.reactivex.Observable;

import java.util.List;

public class ActQueryPlayersModelImplNetPlayers implements ActQueryPlayersModel {

    @Override
    public Observable<List<ActQueryPlayersEntity>> getActQueryPlayers(int arenaId, int start, int size) {
        // All three paging values are sent as decimal strings, e.g. start 20 and size 10 become
        // "20" and "10".
        UserMobileReqArtFestivalArenaTeamListData param = new UserMobileReqArtFestivalArenaTeamListData();
        param.setArenaId(String.valueOf(arenaId));
        param.setStart(String.valueOf(start));
        param.setSize(String.valueOf(size));

        // The array parser is bound to the team list response class, so it must match what this
        // endpoint returns.
        return RequestAct.act().getUserMobileArtFestivalArenaTeamList(param)
                .flatMap(RxMapParse.getArrayFlatMap(UserMobileResArtFestivalArenaTeamListData.class))
                .map(new FestivalArenaTeamListMap());
    }
}

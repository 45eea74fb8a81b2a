/*
 * Fetches one page of arenas filtered by arena level and match, and maps the reply into
 * ActArenaListEntity objects. All four int arguments are sent as decimal strings. The reply passes
 * through RxMapParse's array parser and then FestivalArenaListMap before reaching the caller.
 */
package com.valrorio.app.module.act.model.impl;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalArenaListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalArenaListData;
import com.valrorio.app.module.act.entity.ActArenaListEntity;
import com.valrorio.app.module.act.model.ActQueryMatchListModel;
import com.valrorio.app.module.act.model.map.FestivalArenaListMap;
import com.valrorio.app.module.api.RequestAct;
import com.valrorio.app.module.utils.rxjava.RxMapParse;

import io.reactivex.Observable;

import java.util.List;

public class ActQueryMatchListModelImplNet implements ActQueryMatchListModel {
    @Override
    public Observable<List<ActArenaListEntity>> getActQueryMatchList(int levelId, int matchId, int start, int size) {
        UserMobileReqArtFestivalArenaListData param = new UserMobileReqArtFestivalArenaListData();
        // The levelId argument is sent in the request's arena-level field.
        param.setArenaLevel(String.valueOf(levelId));
        param.setMatchId(String.valueOf(matchId));
        param.setStart(String.valueOf(start));
        param.setSize(String.valueOf(size));

        // Parse and map run in sequence, and an error from the request, the parser or the map ends
        // the stream with onError.
        return RequestAct.act().getUserMobileArtFestivalArenaList(param)
                .flatMap(RxMapParse.<UserMobileResArtFestivalArenaListData>getArrayFlatMap(UserMobileResArtFestivalArenaListData.class))
                .map(new FestivalArenaListMap())
                ;
    }
}

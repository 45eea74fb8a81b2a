/*
 * Serves the video home screen with two independent server calls that share the arena id.
 * getActVideoMainList sends the arena and match ids, parses an array response and maps it through
 * FestivalVideoHomeTypeListMap. getActVideoMatchHeaderVideo sends only the arena id, parses a
 * single object and maps it through FestivalVideoHomeArenaMap. Neither method depends on the
 * other, so they can be called in either order.
 */
package com.valrorio.app.module.act.model.impl;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalVideoHomeArenaData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalVideoHomeTypeListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalVideoHomeArenaData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalVideoHomeTypeListData;
import com.valrorio.app.module.act.entity.ActVideoMainEntity;
import com.valrorio.app.module.act.entity.ActVideoMatchHeaderEntity;
import com.valrorio.app.module.act.model.ActVideoMainModel;
import com.valrorio.app.module.act.model.map.FestivalVideoHomeArenaMap;
import com.valrorio.app.module.act.model.map.FestivalVideoHomeTypeListMap;
import com.valrorio.app.module.api.RequestAct;
import com.valrorio.app.module.utils.rxjava.RxMapParse;

import io.reactivex.Observable;

import java.util.List;

public class ActVideoMainModelImplNet implements ActVideoMainModel {

    @Override
    public Observable<List<ActVideoMainEntity>> getActVideoMainList(long arenaId, long matchId) {
        // Both ids are sent as decimal strings, e.g. matchId 12 becomes "12".
        UserMobileReqArtFestivalVideoHomeTypeListData param = new UserMobileReqArtFestivalVideoHomeTypeListData();
        param.setArenaId(String.valueOf(arenaId));
        param.setMatchId(String.valueOf(matchId));
        return RequestAct.act().getUserMobileArtFestivalVideoHomeTypeList(param)
                .flatMap(RxMapParse.getArrayFlatMap(UserMobileResArtFestivalVideoHomeTypeListData.class))
                .map(new FestivalVideoHomeTypeListMap());
    }

    @Override
    public Observable<ActVideoMatchHeaderEntity> getActVideoMatchHeaderVideo(long arenaId) {
        UserMobileReqArtFestivalVideoHomeArenaData param = new UserMobileReqArtFestivalVideoHomeArenaData();
        param.setArenaId(String.valueOf(arenaId));

        // This uses the object parser from RxMapParse rather than the array one, because this call
        // yields one header entity instead of a list.
        return RequestAct.act().getUserMobileArtFestivalVideoHomeArena(param)
                .flatMap(RxMapParse.getObjectFlatMap(UserMobileResArtFestivalVideoHomeArenaData.class))
                .map(new FestivalVideoHomeArenaMap());
    }
}

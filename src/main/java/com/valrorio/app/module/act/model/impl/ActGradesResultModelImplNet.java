/*
 * Loads the graded results of the current match from the server, filtered by a search key, as
 * multi-item rows for an expandable list. The array reply is parsed into
 * UserMobileResArtFestivalMatchAchiArenaListData items, and FestivalMatchAchiListMap turns them
 * into rows.
 */
package com.valrorio.app.module.act.model.impl;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalMatchAchiListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalMatchAchiArenaListData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.act.manager.MatchManager;
import com.valrorio.app.module.act.model.ActGradesResultModel;
import com.valrorio.app.module.act.model.map.FestivalMatchAchiListMap;
import com.valrorio.app.module.api.RequestAct;
import com.valrorio.app.module.utils.rxjava.RxMapParse;

import io.reactivex.Observable;

import java.util.List;

public class ActGradesResultModelImplNet implements ActGradesResultModel{
    @Override
    public Observable<List<MultiItemEntity>> getActGradesResult(String searchKey) {
        UserMobileReqArtFestivalMatchAchiListData param = new UserMobileReqArtFestivalMatchAchiListData();
        // The match id is read from the MatchManager singleton when this method is called, not
        // when the Observable is subscribed, so the current match must already be set.
        param.setMatchId(String.valueOf(MatchManager.getInstance().getMatchId()));
        param.setSearchKey(searchKey);
        return RequestAct.act()
                .getUserMobileArtFestivalMatchMatchAchiSearch(param)
                .flatMap(RxMapParse.getArrayFlatMap(UserMobileResArtFestivalMatchAchiArenaListData.class))
                .map(new FestivalMatchAchiListMap());
    }
}

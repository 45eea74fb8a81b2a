/*
 * Fetches one page of behind-the-scenes tidbits for the current match and maps them into
 * ActNewsIndexSection items. The match id is not a parameter: it is read from MatchManager's
 * shared instance. The request then goes through RequestAct, RxMapParse's array parser and
 * FestivalTidbitListMap.
 */
package com.valrorio.app.module.act.model.impl;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalTidbitListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalTidbitListData;
import com.valrorio.app.module.act.entity.ActNewsIndexSection;
import com.valrorio.app.module.act.manager.MatchManager;
import com.valrorio.app.module.act.model.ActNewsTidbitListModel;
import com.valrorio.app.module.act.model.map.FestivalTidbitListMap;
import com.valrorio.app.module.api.RequestAct;
import com.valrorio.app.module.utils.rxjava.RxMapParse;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Description: 艺术节-花絮
 */
public class ActNewsTidbitListModelImplNet implements ActNewsTidbitListModel {

    @Override
    public Observable<List<ActNewsIndexSection>> getActNewsBackstageList(int start, int size) {
        UserMobileReqArtFestivalTidbitListData param = new UserMobileReqArtFestivalTidbitListData();
        // The match id is read when this method is called, not when the Observable is subscribed.
        // A match change between those two moments therefore does not affect this request.
        param.setMatchId(String.valueOf(MatchManager.getInstance().getMatchId()));
        param.setSize(String.valueOf(size));
        param.setStart(String.valueOf(start));
        // The parser's output feeds the map, so the order of the two operators must stay as it is.
        return RequestAct.act().getUserMobileArtFestivalTidbitList(param)
                .flatMap(RxMapParse.<UserMobileResArtFestivalTidbitListData>getArrayFlatMap(UserMobileResArtFestivalTidbitListData.class))
                .map(new FestivalTidbitListMap());
    }

}

/*
 * Builds a vote-list request for the current match and a search key, sends it through RequestAct,
 * and turns the reply into MultiItemEntity rows. The flatMap step is given the arena-list response
 * class, and FestivalVoteListMap then maps its output. The match id comes from the MatchManager
 * singleton, so it has to be set before getVoteList is called.
 */
package com.valrorio.app.module.act.model.impl;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalVoteListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalVoteArenaListData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.act.manager.MatchManager;
import com.valrorio.app.module.act.model.ActVoteListModel;
import com.valrorio.app.module.act.model.map.FestivalVoteListMap;
import com.valrorio.app.module.api.RequestAct;
import com.valrorio.app.module.utils.rxjava.RxMapParse;

import io.reactivex.Observable;

import java.util.List;

public class ActVoteListModelImplNet implements ActVoteListModel {
    @Override
    public Observable<List<MultiItemEntity>> getVoteList(String searchKey) {
        UserMobileReqArtFestivalVoteListData param = new UserMobileReqArtFestivalVoteListData();
        // The match id is read when getVoteList runs, not when the returned Observable is
        // subscribed. A later change of match therefore needs a new call.
        param.setMatchId(String.valueOf(MatchManager.getInstance().getMatchId()));
        param.setSearchKey(searchKey);
        return RequestAct.act()
                .getUserMobileArtFestivalVoteVoteList(param)
                .flatMap(RxMapParse.getArrayFlatMap(UserMobileResArtFestivalVoteArenaListData.class))
                .map(new FestivalVoteListMap());
    }
}

/*
 * Requests the net-award vote ranking for a given match and maps the reply into MultiItemEntity
 * rows through FestivalVoteNetAwardTypeListMap. Unlike the vote-list model, the caller passes the
 * match id in, and nothing is read from MatchManager.
 */
package com.valrorio.app.module.act.model.impl;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalVoteNetAwardListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalVoteNetAwardTypeListData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.act.model.ActVoteRankListModel;
import com.valrorio.app.module.act.model.map.FestivalVoteNetAwardTypeListMap;
import com.valrorio.app.module.api.RequestAct;
import com.valrorio.app.module.utils.rxjava.RxMapParse;

import io.reactivex.Observable;

import java.util.List;

public class ActVoteRankListModelImplNet implements ActVoteRankListModel {
    @Override
    public Observable<List<MultiItemEntity>> getActVoteRankList(long matchId) {
        final UserMobileReqArtFestivalVoteNetAwardListData param =
                new UserMobileReqArtFestivalVoteNetAwardListData();
        // The request carries the id as text, so String.valueOf converts it; for example, 1024L
        // becomes "1024".
        param.setMatchId(String.valueOf(matchId));
        // The flatMap step is given the net-award type response class, and its output is then
        // mapped into list rows.
        return RequestAct.act().getUserMobileArtFestivalVoteNetAwardList(param)
                .flatMap(RxMapParse.getArrayFlatMap(UserMobileResArtFestivalVoteNetAwardTypeListData.class))
                .map(new FestivalVoteNetAwardTypeListMap());
    }
}

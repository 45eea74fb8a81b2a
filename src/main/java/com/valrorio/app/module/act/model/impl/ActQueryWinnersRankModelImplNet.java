/*
 * Requests the award list for a match and converts the array response into MultiItemEntity rows
 * through FestivalMatchAchiTypeListMap. The match id sent is read from the MatchManager singleton,
 * not taken from the method argument.
 */
package com.valrorio.app.module.act.model.impl;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalMatchAchiListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalMatchAchiTypeListData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.act.manager.MatchManager;
import com.valrorio.app.module.act.model.ActQueryWinnersRankModel;
import com.valrorio.app.module.act.model.map.FestivalMatchAchiTypeListMap;
import com.valrorio.app.module.api.RequestAct;
import com.valrorio.app.module.utils.rxjava.RxMapParse;

import io.reactivex.Observable;

import java.util.List;

/**
 * 获取获奖名单
 */
public class ActQueryWinnersRankModelImplNet implements ActQueryWinnersRankModel {

    @Override
    public Observable<List<MultiItemEntity>> getWinnerRankList(long matchId) {
        UserMobileReqArtFestivalMatchAchiListData param = new UserMobileReqArtFestivalMatchAchiListData();
        // The value current in MatchManager at call time is what gets sent. Whatever matchId the
        // caller passes has no influence on the request.
        param.setMatchId(String.valueOf(MatchManager.getInstance().getMatchId()));

        // RxMapParse parses the response as an array of the type list data class before the map
        // builds the multi-item rows.
        return RequestAct.act().getUserMobileArtFestivalMatchMatchAchiList(param)
                .flatMap(RxMapParse.getArrayFlatMap(UserMobileResArtFestivalMatchAchiTypeListData.class))
                .map(new FestivalMatchAchiTypeListMap());
    }
}

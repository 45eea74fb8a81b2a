/*
 * Fetches one page of news for the current match from the server and maps it to ActMatchInfoEntity
 * objects. The array reply is parsed into UserMobileResArtFestivalNewsListData items, and
 * FestivalNewsListMap converts them.
 */
package com.valrorio.app.module.act.model.impl;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalNewsListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalNewsListData;
import com.valrorio.app.module.act.entity.ActMatchInfoEntity;
import com.valrorio.app.module.act.manager.MatchManager;
import com.valrorio.app.module.act.model.ActMatchInfoListModel;
import com.valrorio.app.module.act.model.map.FestivalNewsListMap;
import com.valrorio.app.module.api.RequestAct;
import com.valrorio.app.module.utils.rxjava.RxMapParse;

import io.reactivex.Observable;

import java.util.List;

/**
 * 赛事资讯列表——真实网络请求
 */
public class ActMatchInfoListModelImplNet implements ActMatchInfoListModel {
    @Override
    public Observable<List<ActMatchInfoEntity>> getActMatchInfoList(int start, int size) {
        UserMobileReqArtFestivalNewsListData param = new UserMobileReqArtFestivalNewsListData();
        // The match id is captured from MatchManager when this method runs. Switching the match
        // after the call does not change a request that has already been built.
        param.setMatchId(String.valueOf(MatchManager.getInstance().getMatchId()));
        param.setSize(String.valueOf(size));
        param.setStart(String.valueOf(start));
        return RequestAct.act()
                .getUserMobileArtFestivalNewsList(param)
                .flatMap(RxMapParse.getArrayFlatMap(UserMobileResArtFestivalNewsListData.class))
                .map(new FestivalNewsListMap());
    }
}

/*
 * Fetches one page of the match list from the server and maps it to ActIndexEntity objects. The
 * array reply is parsed into UserMobileResArtFestivalMatchListData items, and FestivalMatchListMap
 * converts them.
 */
package com.valrorio.app.module.act.model.impl;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalMatchListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalMatchListData;
import com.valrorio.app.module.act.entity.ActIndexEntity;
import com.valrorio.app.module.act.model.ActIndexModel;
import com.valrorio.app.module.act.model.map.FestivalMatchListMap;
import com.valrorio.app.module.api.RequestAct;
import com.valrorio.app.module.utils.rxjava.RxMapParse;

import io.reactivex.Observable;

import java.util.List;

/**
 * 赛事列表——真实网络请求
 */
public class ActIndexModelImplNet implements ActIndexModel {
    @Override
    public Observable<List<ActIndexEntity>> getActIndex(int start, int size) {
        UserMobileReqArtFestivalMatchListData param = new UserMobileReqArtFestivalMatchListData();
        // Start and size are forwarded as given, without checks; for example, start 0 and size 20
        // go out as "0" and "20".
        param.setStart(String.valueOf(start));
        param.setSize(String.valueOf(size));
        return RequestAct.act()
                .getUserMobileArtFestivalMatchList(param)
                .flatMap(RxMapParse.getArrayFlatMap(UserMobileResArtFestivalMatchListData.class))
                .map(new FestivalMatchListMap());
    }
}
